/*
 * Fetches COS credentials, then starts one upload for each picked media item that has a file name,
 * storing each returned task in the matching entry of the shared list. GIFs upload straight from
 * their path parsed as a URI, and other media go through uploadMedia; both get a name from
 * generateFileName. Replacing the entry with a copy, instead of changing it in place, is what
 * makes the snapshot list notify observers of the new task.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadUri as uploadFileFromUri
import com.fenlatec.yuemiao.ui.fragment.uploadMedia
import com.luck.picture.lib.entity.LocalMedia
import network.ApiClient
import app.community.generateFileName

class PostEditUploadCoroutine(
    private val localMedias: java.util.ArrayList<LocalMedia>,
    private val view: ComposeView,
    private val list: SnapshotStateList<PostEditFragment.UploadLocalMedia>
) {
    suspend fun upload() {
        val response = ApiClient.service.getCosCredential()
        // A failed credential response or missing data ends the call with no tasks started and
        // nothing reported.
        if (response.ok) {
            if (response.data != null) {
                try {
                    val mediasWaitForUpload = localMedias.filter {
                        (it.fileName != null)
                    }

                    mediasWaitForUpload.forEach { media ->
                        val task = if (media.mimeType == "image/gif") {
                            uploadFileFromUri(
                                view.context,
                                response.data as COSCredential,
                                Uri.parse(media.path),
                                cosFileName = generateFileName(media.fileName)
                            )
                        } else uploadMedia(
                            view.context,
                            response.data as COSCredential,
                            media,
                            cosFileName = generateFileName(media.fileName)
                        )
                        // indexOfFirst gives -1 when no entry holds this media, so the assignment
                        // then throws and the catch below also skips every remaining upload.
                        val index = list.indexOfFirst { element -> element.localMedia == media }
                        list[index] = list[index].copy(
                            uploadTask = task
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
