/*
 * Extracts one frame from a picked video, gets upload credentials from the service and uploads the
 * frame's bytes as a png, storing the resulting task as the first file entry's thumbnail task.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.CosUploads
import com.blankj.utilcode.util.ImageUtils
import app.community.MediaUtils

class BitmapCoverUploader(
    private val fragment: PostEditFragment,
    private val media: PostEditFragment.UploadLocalMedia
) {

    // Uploads a frame of the picked video as the cover of the first file.
    suspend fun upload() {
        val videoFrame = MediaUtils.getVideoFrame(
            fragment.requireContext(),
            Uri.parse(media.localMedia.path)
        )
        val response = App.yueMiaoService.getCosCredential()
        // If the frame is null or the credential call fails, nothing is uploaded and the thumbnail
        // task keeps its old value.
        if (videoFrame != null && response.ok && response.data != null) {
            fragment.uiState.files[0].thumbnailUploadTask = CosUploads.uploadBytes(
                fragment.requireContext(),
                response.data!!,
                ImageUtils.bitmap2Bytes(videoFrame),
                MediaUtils.generateFileNamePrefix() + "png"
            )
        }
    }
}
