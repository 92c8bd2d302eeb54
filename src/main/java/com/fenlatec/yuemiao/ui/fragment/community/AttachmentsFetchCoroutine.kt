/*
 * Fetches the topic list for the circle named in the fragment's navigation arguments and, when the
 * response is ok with non-null data, copies it into the fragment's UI state; circleId 0 skips the
 * request.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import api.ApiClient

// 获取话题列表
class AttachmentsFetchCoroutine(private val fragment: PostEditFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        if (PostEditFragment.navArgsOf(fragment).circleId == 0L) {
            return
        }
        val resp =
            ApiClient.getService().exposeTopicsUnderCircle(PostEditFragment.navArgsOf(fragment).circleId)
        if (resp.ok && resp.data != null) {
            PostEditFragment.setUiStateOf(fragment, PostEditFragment.uiStateOf(fragment).copy(
                topicList = resp.data
            ))
        }

    }
}
