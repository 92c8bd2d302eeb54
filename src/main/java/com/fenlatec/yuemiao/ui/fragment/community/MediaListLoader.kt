/*
 * Fetches the topics under the navigation argument's circle and puts them into the fragment's UI
 * state.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App

class MediaListLoader(private val fragment: PostEditFragment) {

    suspend fun load() {
        // A circle id of 0 makes no request and leaves the state as it is.
        if (fragment.navArgs.circleId == 0L) return
        App.yueMiaoService.exposeTopicsUnderCircle(
            circleId = fragment.navArgs.circleId
        ).run {
            if (ok && data != null) {
                fragment.uiState = fragment.uiState.copy(
                    topicList = data
                )
            }
        }
    }
}
