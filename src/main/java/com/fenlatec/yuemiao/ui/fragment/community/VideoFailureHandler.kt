/*
 * A no-argument callback that shows a toast asking for another video and empties the fragment's
 * file list.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class VideoFailureHandler(private val fragment: PostEditFragment) : () -> Unit {

    override fun invoke() {
        showFailureAndClear()
    }

    private fun showFailureAndClear() {
        showCustomToast("视频处理失败,请选择其他视频")
        fragment.uiState.files.clear()
    }
}
