/*
 * Tells the user the video failed and drops every selected file.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.ui.fragment.showCustomToast

fun PostEditFragment.handleVideoError() {
    showCustomToast("视频处理失败,请选择其他视频")
    uiState.files.clear()
}
