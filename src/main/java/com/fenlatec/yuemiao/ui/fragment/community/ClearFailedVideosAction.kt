/*
 * Shows a toast saying the video failed and asking for another, then clears the whole shared
 * upload list, including items that did not fail.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class ClearFailedVideosAction(private val uploads: SnapshotStateList<PostEditFragment.UploadLocalMedia>) :
    Function0<Unit> {
    override fun invoke() {
        showCustomToast("视频处理失败,请选择其他视频")
        uploads.clear()
    }
}
