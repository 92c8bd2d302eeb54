/*
 * Error action given to transcodeVideo: it shows a toast saying video processing failed and asking
 * for another video, then empties the media list.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia
import com.fenlatec.yuemiao.ui.fragment.showCustomToast as showErrorToast

class ShowVideoErrorAction(
    private val mediaList: SnapshotStateList<UploadLocalMedia>,
) : () -> Unit {

    override fun invoke() {
        showErrorToast("视频处理失败,请选择其他视频")
        mediaList.clear()
    }
}
