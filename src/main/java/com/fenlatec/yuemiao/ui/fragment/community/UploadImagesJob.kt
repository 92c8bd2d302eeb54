/*
 * Uploads each picked image that has a file name and stores the returned transfer task on its
 * entry in the shared mediaList. One credential is fetched per run and used for every file, and
 * nothing is uploaded when the response is not ok or has no data. GIFs are sent as a URI built
 * from img.path, other images as LocalMedia, each under a key from generateFileName.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadLocalMedia
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadUri
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import community.feed.generateFileName as uploadKey

class UploadImagesJob(
    private val list: ArrayList<LocalMedia>,
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Called outside the try, so an exception from this request leaves the job instead of
        // being printed below.
        val credentialBaseResp: BaseResp<COSCredential> = App.apiService.getCosCredential()
        val uploadMediaList = list
        val uploadView = view
        val sharedUploadList = mediaList

        if (credentialBaseResp.ok && credentialBaseResp.data != null) {
            try {
                uploadMediaList.filter { it.fileName != null }.forEachIndexed { _, img ->
                    // a picture with no entry in the shared list has nowhere to hold a task
                    if (sharedUploadList.none { it.localMedia == img }) return@forEachIndexed
                    val task = if (img.mimeType == "image/gif") {
                        uploadUri(
                            uploadView.context,
                            credentialBaseResp.data!!,
                            Uri.parse(img.path),
                            uploadKey(img.fileName),
                        )
                    } else {
                        uploadLocalMedia(
                            uploadView.context,
                            credentialBaseResp.data!!,
                            img,
                            uploadKey(img.fileName),
                        )
                    }
                    // attach the task to the list entry that holds this picture
                    val taskIndex =
                        sharedUploadList.indexOfFirst { it.localMedia == img }
                    // Setting the element through the list is a snapshot write that Compose
                    // observes; copy keeps the other fields, and the first entry equal to img is
                    // the one updated.
                    sharedUploadList[taskIndex] =
                        sharedUploadList[taskIndex].copy(uploadTask = task)
                }

            } catch (e: Exception) {
                // An exception stops the loop, so images after the failing one get no task.
                e.printStackTrace()
            }
        }
    }

}
