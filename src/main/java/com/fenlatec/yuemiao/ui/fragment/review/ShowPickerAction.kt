/*
 * Opens a media picker limited to one item, then replaces the view model's selection by uploading
 * what was picked. Control passes from invoke to the picker callback, which waits in
 * lifecycleScope until the fragment is started, and then to a coroutine in the given scope that
 * fetches a temporary COS credential and uploads each item. selectedImages and uploadResults are
 * cleared together and appended together, so the same index in both lists pairs an item with its
 * upload result.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import app.util.CoilImageLoader
import com.fenlatec.yuemiao.ui.fragment.CosUploader
import com.fenlatec.yuemiao.ui.fragment.ImageCompressor
import community.feed.PermissionFragmentHelper
import community.feed.generateFileName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ratingbar.runOnFragment
import picker.MediaPicker
import media.LocalMedia
import callback.OnResultCallback

class ShowPickerAction(
    private val fragment: ReviewFragment,
    private val view: ComposeView,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {

        fragment.runOnFragment {

            // The current selection is handed to the picker here, before the callback clears it.
            MediaPicker.create(view.context)
                .setMaxSelect(1)
                .setSelectedList(fragment.viewModel.selectedImages)
                .setPermissionHelper(PermissionFragmentHelper())
                .setImageLoader(CoilImageLoader())
                .setCompressor(ImageCompressor(500))
                .setRequestCode(8)
                .forResult(object : OnResultCallback<LocalMedia> {

                    // Cancelling does nothing, so the earlier selection and upload results stay as
                    // they were.
                    override fun onCancel() {

                    }

                    override fun onResult(mediaList: ArrayList<LocalMedia>?) {
                        // launchWhenStarted holds the handling back until the fragment is at least
                        // STARTED, because the picker result can arrive while it is not.
                        fragment.lifecycleScope.launchWhenStarted {
                            // A null or empty result also keeps the earlier selection and upload
                            // results.
                            if (mediaList != null && mediaList.isNotEmpty()) {
                                // Both lists are cleared before the credential request, so a
                                // failed request leaves them empty rather than holding the old
                                // images.
                                fragment.viewModel.selectedImages.clear()
                                fragment.viewModel.uploadResults.clear()
                                // The network work runs in the scope passed to this action, not in
                                // the fragment's lifecycleScope.
                                scope.launch {
                                    val baseCosTempCredential =
                                        YueMiaoNetwork.service.tempCredential()
                                    val credential = baseCosTempCredential.data
                                    // A failed or empty credential response ends the upload
                                    // silently, with no toast and with both lists empty.
                                    if (!baseCosTempCredential.ok || credential == null) {
                                        return@launch
                                    }

                                    // The try wraps the whole loop, so an exception on one item
                                    // stops the items after it, while items already finished stay
                                    // recorded.
                                    try {
                                        mediaList.forEach {
                                            // Items without a file name are skipped
                                            val task = it.fileName?.let { fileName ->
                                                // GIFs are uploaded straight from their uri
                                                if (it.mimeType == "image/gif") {
                                                    CosUploader.uploadUri(
                                                        context = view.context,
                                                        credential = credential,
                                                        uri = Uri.parse(it.path),
                                                        fileName = fileName.generateFileName()
                                                    )
                                                } else {
                                                    // Any type other than GIF is uploaded from the
                                                    // LocalMedia object itself.
                                                    CosUploader.uploadLocalMedia(
                                                        context = view.context,
                                                        credential = credential,
                                                        localMedia = it,
                                                        fileName = fileName.generateFileName()
                                                    )
                                                }
                                            } ?: return@forEach
                                            // The item is added only after its upload completes, so
                                            // if the upload throws, it is in neither selectedImages
                                            // nor uploadResults.
                                            val uploadResult = CosUploader.uploadAndAwait(task)
                                            fragment.viewModel.selectedImages.add(it)
                                            fragment.viewModel.uploadResults.add(uploadResult)
                                        }
                                    } catch (e: Exception) {
                                        // Upload failures are only printed to the log; the user
                                        // sees no message.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }
}
