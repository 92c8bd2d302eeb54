/*
 * Requests temporary upload credentials once, then uploads the picked media one at a time. Each
 * item is appended to the fragment's files and imgUrls lists only after its upload has been
 * awaited.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import app.community.MediaUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.CosUploads
import com.luck.picture.lib.entity.LocalMedia

// Uploads each picked file to COS, recording the file and its upload result side by side.
internal suspend fun uploadSelectedMedia(
    it: ArrayList<LocalMedia>,
    view: ComposeView,
    fragment: ReviewFragment
) {
    val resp = App.apiService.tempCredential()
    // A failed response or null data returns quietly, before any upload starts.
    if (!resp.ok) return
    val t = resp.data ?: return
    try {
        // Items with no file name are skipped, because the generated upload name is built from it.
        it.filter { it.fileName != null }.forEach {
            val task = if (it.mimeType == "image/gif") {
                CosUploads.uploadUri(
                    view.context,
                    t,
                    Uri.parse(it.path),
                    MediaUtils.generateFileName(
                        it.fileName
                    )
                )
            } else {
                CosUploads.uploadLocalMedia(
                    view.context,
                    t,
                    it,
                    MediaUtils.generateFileName(
                        it.fileName
                    )
                )
            }
            val url = CosUploads.uploadAndAwait(task)
            // Both lists are appended together after the upload, so their indices stay matched;
            // RemoveFile and the preview depend on that.
            fragment.uiState.files.add(it)
            fragment.uiState.imgUrls.add(
                url
            )
        }
    } catch (e: Exception) {
        // Because the try covers the whole loop, one failure stops all remaining uploads, while
        // items already added stay in the lists.
        e.printStackTrace()
    }
}
