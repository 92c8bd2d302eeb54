/*
 * Upload listener for one local media item: on success it stores the given attachment string on
 * the media and runs the success action; on failure it runs the failure action.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import uploader.UploadCallback
import upload.UploadPart
import media.LocalMedia

class PostEditCallback(
    private val localMedia: LocalMedia,
    private val attachment: String,
    private val successAction: () -> Unit,
    private val failureAction: () -> Unit
) : UploadCallback {
    override fun onSuccess(
        id: String,
        parts: List<UploadPart>?
    ) {
        // Set before successAction runs, so the action sees the updated media.
        localMedia.attachment = attachment
        successAction()
    }

    override fun onFailure(id: String, error: Throwable?, parts: List<UploadPart>?) {
        // 处理上传失败
        return failureAction()
    }

    /**
     * Progress, cancellation and removal events do nothing.
     */
    override fun onProgress(id: String, progress: Float) {
    }

    override fun onCancelled(id: String, parts: List<UploadPart>?) {

    }

    override fun onRemoved(id: String) {

    }

}
