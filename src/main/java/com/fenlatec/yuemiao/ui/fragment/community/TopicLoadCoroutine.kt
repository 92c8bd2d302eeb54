/*
 * Loads the topic list of the navigation circle into uiState. It does nothing when circleId is 0
 * and leaves the state unchanged when the response fails.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App

class TopicLoadCoroutine(private val fragment: PostEditFragment) {
    suspend fun invokeSuspend() {
        fragment.run {
            if (navArgs.circleId == 0L) {
                return@run
            }
            App.app().exposeTopicsUnderCircle(navArgs.circleId).also {
                if (it.ok && it.data != null) {
                    uiState = uiState.copy(topicList = it.data!!)
                }
            }
        }
    }
}
