/*
 * Moves a pending cover URL from the view model into the fragment's post state, then clears it so
 * it applies once.
 */
package com.fenlatec.yuemiao.ui.fragment.community

/**
 * 封面URL应用器，处理从ViewModel设置PostState封面URL
 */
suspend fun applyCoverUrl(fragment: PostEditFragment) {
    if (fragment.viewModel.coverUrl != null) {
        fragment.postState = fragment.postState.copy(coverUrl = fragment.viewModel.coverUrl!!)
        fragment.viewModel.coverUrl = null
    }
}
