/*
 * Runs when the user confirms the draft dialog. It puts the cached draft back into the fragment's
 * uiState and restarts the uploads that were still pending. For type 3 drafts, the first two
 * comma-separated parts of the first file's attachment are checked, and each empty part starts its
 * own upload path. For other drafts, the files without an attachment get watermarked on the IO
 * dispatcher and are then passed to UploadCredentialsFetcher. In both cases the cached draft is
 * deleted at the end.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.dpToPx
import app.community.MediaUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaPreparer(
    private val fragment: PostEditFragment,
    private val uiState: PostEditFragment.UiState
) : () -> Unit {
    override fun invoke() {
        prepareMedia()
    }

    private fun prepareMedia() {
        fragment.run {
            uiState = this@MediaPreparer.uiState
            if (uiState.type == 3 && uiState.files.isNotEmpty()) {
                val media = uiState.files[0] as PostEditFragment.UploadLocalMedia
                // An empty attachment gives three empty parts, so both uploads below run. For
                // example, "cover.jpg," splits into ["cover.jpg", ""], so only the video branch
                // runs.
                val jsonUploaded = if (media.attachment.isNotEmpty()) media.attachment.split(",").toMutableList() else mutableListOf("", "", "")
                if (jsonUploaded[0].isEmpty()) {
                    // The cover upload is launched without being awaited, so the video check below
                    // runs right away.
                    lifecycleScope.launchWhenCreated { BitmapCoverUploader(fragment, media).upload() }
                }
                if (jsonUploaded[1].isEmpty()) {
                    // launchVideoUpload is only reached through the lambda handed to
                    // transcodeVideo; VideoFailureHandler is passed alongside it.
                    transcodeVideo(media.localMedia, VideoFailureHandler(fragment), { launchVideoUpload(media) })
                }
            } else {
                val needUploadMedias = uiState.files.filter { it.attachment.isEmpty() }.map { it.localMedia }
                if (needUploadMedias.isNotEmpty()) {
                    // The watermarks are drawn off the main thread, then the credential fetch
                    // runs, both in the fragment's lifecycle scope.
                    lifecycleScope.launchWhenCreated {
                    withContext(Dispatchers.IO) {
                    // 添加水印
                    var needWaterMarkMedias =
                        needUploadMedias.filter { it.fileName != null && it.mimeType != "image/gif" }
                    needWaterMarkMedias.forEach {
                        // Compressed files are decoded from their path as mutable bitmaps; the
                        // others are read through the content resolver, with availablePath parsed
                        // as a Uri.
                        val srcBitmap = if (it.isCompressed) {
                            val options = BitmapFactory.Options()
                            options.inMutable = true
                            BitmapFactory.decodeFile(it.availablePath, options)
                        } else {
                            MediaUtils.getBitmapFromUri(requireActivity().contentResolver, Uri.parse(it.availablePath))
                        }
                        val options = BitmapFactory.Options()
                        options.inMutable = true
                        val waterMark = BitmapFactory.decodeResource(resources, R.drawable.logo, options)
                        if (srcBitmap != null) {
                            // 以下两个比例计算结果未被使用
                            val leftRatio = (srcBitmap.width - waterMark.width - dpToPx(12)) / srcBitmap.width.toDouble()
                            val topRatio = (srcBitmap.height - waterMark.height - dpToPx(16)) / srcBitmap.height.toDouble()
                            val resultBitmap =
                                cl.b_2.a(requireContext(), srcBitmap).c(waterMark, dl.b_2(0.75, 0.92))
                                    .b().f()
                            // The file is saved in the app's external cache under the media's own
                            // file name, and setWatermarkPath is called only when the save
                            // succeeds.
                            val filePath = PathUtils.getExternalAppCachePath() + "/" + it.fileName
                            if (ImageUtils.save(
                                    resultBitmap, filePath, Bitmap.CompressFormat.JPEG
                                )
                            ) {
                                it.setWatermarkPath(filePath)
                            }
                        }
                    }
                    }
                        // Runs after withContext returns, so every watermark has been written
                        // before the fetch starts.
                        UploadCredentialsFetcher(needUploadMedias, fragment).fetch()
                    }
                }
            }
            // Reached right after the coroutines are launched, not after they finish, so the draft
            // is removed even if an upload later fails.
            CacheDiskStaticUtils.remove(cacheKey)
        }
    }
}
