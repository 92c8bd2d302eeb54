/*
 * Fetches media items for an existing post and, when the response succeeds with data, stores them
 * in the fragment's post state.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App

/**
 * 加载帖子媒体信息
 */
suspend fun loadPostMedia(fragment: PostEditFragment) {
    // A post id of zero makes no request.
    if (fragment.args.postId == 0L) return
    
    val api = App.getApi()
    val resp = api.exposeTopicsUnderCircle(fragment.args.postId)
    if (resp.ok && (resp.data != null)) {
        fragment.postState = fragment.postState.copy(
            mediaItems = resp.data!!
        )
    }
}
