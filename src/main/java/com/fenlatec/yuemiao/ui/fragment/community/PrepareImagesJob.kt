/*
 * Turns a picker result into editor entries and watermarked files, then starts their upload.
 * mediaList is rebuilt first, before the switch to IO. Then each picked non-GIF image with a file
 * name is decoded, stamped, saved as a JPEG in the app's external cache, and given the saved path.
 * UploadImagesJob is launched on the supplied scope only after that loop returns, so the watermark
 * paths are already set when uploading starts. A null or empty list changes nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.dp
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.community.getBitmapFromUri

class PrepareImagesJob(
    private val list: ArrayList<LocalMedia>?,
    private val mediaList: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val scope: CoroutineScope,
    private val fragment: PostEditFragment,
    private val view: ComposeView,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (list != null) {
            // The nested with blocks bring the list's removeAll and add, the fragment's
            // requireActivity, resources and requireContext, and the view into scope; the view is
            // qualified because Fragment also has a view property.
            with(mediaList) {
                with(fragment) {
                    with(this@PrepareImagesJob.view) {
                        if (list.isNotEmpty()) {
                            // Entries with a non-null fileName are dropped and rebuilt from the new
                            // list, so repeated picks don't duplicate them; entries with a null
                            // fileName are kept.
                            removeAll(HasUploadPathFilter)
                            // Only media with a file name become entries, the same filter that
                            // removeAll and UploadImagesJob use; each new entry starts with
                            // default upload fields.
                            list.filter { it.fileName != null }.forEach { img ->
                                add(PostEditFragment.UploadLocalMedia(localMedia = img))
                            }
                            withContext(Dispatchers.IO) {
                            // GIFs are skipped here; UploadImagesJob sends them from img.path
                            // unchanged.
                            list.filter { it.fileName != null && it.mimeType != "image/gif" }
                                .forEach { img ->
                                    val bmp = if (img.isCompressed) {
                                        BitmapFactory.decodeFile(
                                            img.availablePath,
                                            BitmapFactory.Options().apply {
                                                inMutable =
                                                    true
                                            })
                                    } else {
                                        getBitmapFromUri(
                                            requireActivity().contentResolver,
                                            Uri.parse(img.availablePath)
                                        )
                                    }
                                    val watermark =
                                        BitmapFactory.decodeResource(
                                            resources,
                                            R.drawable.icon_peoples_0623,
                                            BitmapFactory.Options().apply {
                                                inMutable =
                                                    true
                                            })
                                    // A null decode skips the watermark, so that image keeps its
                                    // original path.
                                    bmp?.let {
                                        // anchor the watermark at the bottom-right corner, sized to 16% of the image width
                                        val horizontalCord =
                                            (bmp.width - 12.dp).toDouble() / bmp.width
                                        // With a 200×100 watermark and 16.dp as 48, its height at
                                        // 16% of the width is 1000 × 0.16 / 200 × 100 = 80, so
                                        // verticalCord = (800 − 80 − 48) / 800 = 0.84.
                                        val verticalCord =
                                            (bmp.height - bmp.width * 0.16 / watermark.width * watermark.height - 16.dp) / bmp.height
                                        // Subtracting the 0.16 width share gives 0.804, or 804 px,
                                        // and adding the 160 px width ends at 964 px, 36 px from
                                        // the right; 0.84 × 800 = 672 plus 80 ends at 752 px, 48
                                        // px above the bottom.
                                        val source = dl.a_2(
                                            watermark, dl.b_2(
                                                horizontalCord - 0.16,
                                                verticalCord
                                            )
                                        ).apply {
                                            e(0.16)
                                        }
                                        val watermarkedBitmap =
                                            cl.b_2.a(
                                                requireContext(),
                                                bmp
                                            )
                                                .d(source).b().f()
                                        // The cache file is named after img.fileName, so picking
                                        // the same file again reuses the same path.
                                        val path =
                                            "${PathUtils.getExternalAppCachePath()}/${img.fileName}"
                                        // setWatermarkPath is only called when the save returns true, so a
                                        // failed save leaves the entry pointing at its
                                        // unwatermarked source.
                                        if (ImageUtils.save(
                                                watermarkedBitmap,
                                                path,
                                                Bitmap.CompressFormat.JPEG
                                            )
                                        ) {
                                            img.setWatermarkPath(path)
                                        }
                                    }
                                }
                            }
                            // The upload receives the full picked list and runs on scope rather
                            // than the lifecycle scope; it skips any picture no longer in
                            // mediaList.
                            scope.launch(
                                block = UploadImagesJob(
                                    list,
                                    this@PrepareImagesJob.view,
                                    mediaList
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
