/*
 * Uploads each picked video plus a thumbnail for it. Nothing is uploaded unless the video
 * credential is ok and has data. Each video task is stored in the matching mediaList entry. A
 * frame from the video is then uploaded as that entry's thumbnail task.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadBytes
import com.fenlatec.yuemiao.ui.fragment.uploadMedia
import com.blankj.utilcode.util.ImageUtils
import api.ApiClient
import com.luck.picture.lib.entity.LocalMedia
import community.feed.generateFileName
import community.feed.getVideoFrame

class UploadVideoCoroutine(
    private val list: ArrayList<LocalMedia>,
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<UploadLocalMedia>,
    private val item: UploadLocalMedia,
    private val fragment: PostEditFragment,
) {

    suspend fun upload() {
        // Both credentials are requested one after the other before any check, and outside the
        // try, so a failing request throws out of upload.
        val picCredential = ApiClient.getService().getCosCredential()
        val videoCredential = ApiClient.getService().getCosCredential("video")
        if (videoCredential.ok && videoCredential.data != null) {
            try {
                list.forEachIndexed { index, media ->
                    val videoTask = uploadMedia(
                        context = view.context,
                        data = videoCredential.data!!,
                        localMedia = media,
                        cosFileName = generateFileName(media.fileName)
                    )
                    // Replacing the element, rather than changing it in place, makes the snapshot
                    // list report a change, so observers see the new task.
                    mediaList[index] = mediaList[index].copy(uploadTask = videoTask)
                    // a frame of the video is uploaded as a png image
                    val ffmpeg =
                        getVideoFrame(fragment.requireContext(), Uri.parse(media.path))
                    // Without a frame or an ok image credential, only the thumbnail step is
                    // skipped and the video upload stands.
                    if (ffmpeg != null && picCredential.ok) {
                        mediaList[index].thumbnailUploadTask =
                            uploadBytes(
                                fragment.requireContext(),
                                picCredential.data!!,
                                ImageUtils.bitmap2Bytes(ffmpeg),
                                "${generateFileName()}png"
                            )
                    }
                }
            } catch (e: Exception) {
                // An exception stops the remaining items, and entries handled before it keep their
                // tasks.
                e.printStackTrace()
            }
        }
    }
}
