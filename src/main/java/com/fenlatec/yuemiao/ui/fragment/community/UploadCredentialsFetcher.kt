/*
 * Gets one set of upload credentials and uses it to start uploads for the picked files. Each file
 * is paired with its entry in the fragment's file list by equality on the local media object. GIFs
 * are uploaded from their path URI and other files through the local-media upload, both under a
 * name generated from the file's own name. The credential response is returned as received,
 * whether or not any upload started.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.fenlatec.yuemiao.ui.fragment.CosUploads
import com.luck.picture.lib.entity.LocalMedia
import app.community.MediaUtils

class UploadCredentialsFetcher(
    private val localMedia: List<LocalMedia>,
    private val fragment: PostEditFragment
) {

    // Starts an upload for every picked file that has a name and attaches it to its entry.
    suspend fun fetch(): BaseResp<COSCredential> {
        val response = App.yueMiaoService.getCosCredential()
        if (response.ok && response.data != null) {
            // Any exception while starting uploads is printed and swallowed, so files handled
            // before it keep their tasks and later ones get none.
            try {
                localMedia.filter { it.fileName != null }
                    .forEach {
                        val entry = fragment.uiState.files.firstOrNull { file -> file.localMedia == it }
                            ?: return@forEach
                        val uploadTask =
                            if (it.mimeType == "image/gif") CosUploads.uploadUri(
                                fragment.requireContext(),
                                response.data!!,
                                Uri.parse(it.path),
                                MediaUtils.generateFileName(it.fileName!!)
                            ) else CosUploads.uploadLocalMedia(
                                fragment.requireContext(),
                                response.data!!,
                                it,
                                MediaUtils.generateFileName(it.fileName!!)
                            )
                        // Files with no matching entry were skipped above and start no upload.
                        entry.uploadTask = uploadTask
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }
}
