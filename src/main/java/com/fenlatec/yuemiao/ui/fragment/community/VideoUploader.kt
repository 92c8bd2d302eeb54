/*
 * Gets a video credential, uploads the item's media and stores the task on the first file entry.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.ui.fragment.uploadMedia
import app.network.YueMiaoNetwork
import community.feed.generateFileName

suspend fun PostEditFragment.uploadVideo(item: PostEditFragment.UploadLocalMedia) {
    val resp = YueMiaoNetwork.getService().getCosCredential("video")
    if (resp.ok && resp.data != null) {
        val task = uploadMedia(requireContext(),
            resp.data!!, item.localMedia, generateFileName(item.localMedia.fileName)
        )
        // Swaps in a copy carrying the task; other fields stay as they were.
        uiState.files[0] = uiState.files[0].copy(uploadTask = task)
    }
}
