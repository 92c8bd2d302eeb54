/*
 * Copies a pending topic into uiState once; clearing it prevents reapplying it later.
 */
package com.fenlatec.yuemiao.ui.fragment.community

/**
 * 将 homeViewModel 中暂存的话题写入界面状态，然后清空暂存
 */
suspend fun PostEditFragment.refreshPreview() {
    homeViewModel.topic?.run {
        uiState = uiState.copy(topic = this)
        homeViewModel.topic = null
    }
}
