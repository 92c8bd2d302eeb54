/*
 * Grabs a frame of the selected video, uploads it with a fresh storage credential and keeps the
 * task as the first file's thumbnail upload.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadBytes
import com.blankj.utilcode.util.ImageUtils
import app.network.YueMiaoNetwork
import community.feed.generateFileName
import community.feed.getVideoFrame

suspend fun PostEditFragment.uploadBitmap(item: PostEditFragment.UploadLocalMedia) {
    val frame = getVideoFrame(requireContext(), Uri.parse(item.localMedia.path))
    val resp = YueMiaoNetwork.getService().getCosCredential()
    // No frame or a failed credential request stores nothing.
    if (frame != null && resp.ok && resp.data != null) {
        uiState.files[0].thumbnailUploadTask = (
            uploadBytes(requireContext(),
                resp.data!!, ImageUtils.bitmap2Bytes(frame), generateFileName() + "png"
            )
        )
    }
}
