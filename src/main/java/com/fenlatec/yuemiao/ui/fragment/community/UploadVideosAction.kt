/*
 * Launches a coroutine that first requests general COS credentials and then video credentials.
 * Only when the video request is ok with data does it loop over the picked media. For each item it
 * starts a video upload and stores the task in a copy of the upload at the same index, so items
 * and uploads must line up by position. When a frame can be taken from the video and the general
 * credentials are ok, it also starts a PNG thumbnail upload.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadBytes
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadLocalMedia

import com.blankj.utilcode.util.ImageUtils

import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import community.feed.getVideoFrame as getVideoThumbnail
import community.feed.generateFileName

import java.util.ArrayList

class UploadVideosAction(
    private val scope: CoroutineScope,
    private val items: ArrayList<LocalMedia>,
    private val view: ComposeView,
    private val uploads: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val uploadItem: PostEditFragment.UploadLocalMedia,
    private val fragment: PostEditFragment
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            val tempCredentialsResp = App.api.getCosCredential()
            val tempCredentialsVideoResp = App.api.getCosCredential("video")
            if (tempCredentialsVideoResp.ok && tempCredentialsVideoResp.data != null) {
                try {
                    // Replacing uploads[index] with a copy notifies the snapshot list. An index
                    // past the end of uploads throws, and that exception is caught below, which
                    // stops any later items.
                    items.forEachIndexed { index, localMedia ->
                        uploads[index] = uploads[index].copy(
                            uploadTask = uploadLocalMedia(
                                view.context,
                                tempCredentialsVideoResp.data, localMedia,
                                generateFileName(localMedia.fileName)
                            )
                        )
                        val bitmap = getVideoThumbnail(
                            fragment.requireContext(),
                            Uri.parse(localMedia.path)
                        )
                        // The thumbnail task is set on the element now stored at this index, which
                        // is the copy made just above. If no frame is extracted or the general
                        // credentials failed, the thumbnail task is left unset.
                        if (bitmap != null && tempCredentialsResp.ok) {
                            // The file name is generateFileName() followed directly by "png", with
                            // no dot added here.
                            uploads[index].thumbnailUploadTask = uploadBytes(
                                fragment.requireContext(), tempCredentialsResp.data,
                                ImageUtils.bitmap2Bytes(bitmap),
                                generateFileName() + "png"
                            )
                        }
                    }
                } catch (e2: Exception) {
                    // A failure only prints the stack trace. Items processed before it keep their
                    // upload tasks.
                    e2.printStackTrace()
                }
            }
        }
    }
}
