/*
 * Gets one storage credential and starts an upload for each named media item that matches an entry
 * in uiState.files, storing each task on that entry; the credential response is returned so the
 * caller can check it.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.fenlatec.yuemiao.ui.fragment.uploadMedia
import com.fenlatec.yuemiao.ui.fragment.CosUploads.uploadUri
import com.luck.picture.lib.entity.LocalMedia
import app.network.YueMiaoNetwork
import app.community.generateFileName

suspend fun PostEditFragment.fetchCredentials(medias: List<LocalMedia>): BaseResp<COSCredential> {
    val resp = YueMiaoNetwork.getService().getCosCredential()
    if (resp.ok && resp.data != null) {
        try {
            medias.filter { it.fileName != null }.forEach {
                val file = uiState.files.firstOrNull { m -> m.localMedia == it } ?: return@forEach
                // GIFs are uploaded from their raw path, other types through uploadMedia.
                val t = if (it.mimeType == "image/gif") {

                    uploadUri(requireContext(), resp.data, Uri.parse(it.path), generateFileName(it.fileName))
                } else {
                    uploadMedia(requireContext(), resp.data, it, generateFileName(it.fileName))
                }

                // Media with no matching file were skipped above and start no upload.
                file.uploadTask = t
            }
        } catch (e: Exception) {
            // An exception stops the remaining uploads, but the response is still returned.
            e.printStackTrace()
        }
    }
    return resp
}
