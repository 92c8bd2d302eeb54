/*
 * Builds the image strip of a post editor inside a lazy list: one reorderable tile for each entry
 * in the shared images list, then an add tile while fewer than nine are held. The add tile opens a
 * media picker that is preloaded with the current selection. Its result replaces the list. Non-GIF
 * picks are then decoded, stamped with a translucent watermark on the IO dispatcher and saved as
 * JPEG, and their compressPath is updated. Only after that loop finishes is an upload coroutine
 * launched on the constructor's scope. Because the class is a function of LazyListScope, an
 * instance can be passed wherever a lazy-list content lambda is expected.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import bitmaputil.BitmapUtil
import bitmaputil.StoragePaths
import callback.CompressCallback
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.ImageCompressor
import com.fenlatec.yuemiao.ui.fragment.resolveColor
import community.feed.PermissionFragmentHelper
import common.decodeBitmap
import fragmentutil.runOnFragment
import app.util.CoilImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.LocalMedia
import reorder.ReorderableItem
import reorder.ReorderableState
import selector.MediaSelector
import watermark.Point
import watermark.Watermark
import watermarkbuilder.WatermarkProcessor
import widget.icon

/**
 * images is a snapshot list, so edits to it here or in the tiles recompose this row. scope is kept
 * apart from the LazyListScope that invoke receives.
 */
class PostEditImageRow(
    private val images: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val reorderState: ReorderableState,
    private val view: ComposeView,
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope
) : (LazyListScope) -> Unit {
    /**
     * The parameter shadows the constructor's scope, which is why the upload launch below has to
     * qualify it with this@PostEditImageRow.
     */
    override fun invoke(scope: LazyListScope) = buildImageRow(scope)

    private fun buildImageRow(scope: LazyListScope) {
        // Keys join the path and the index, so the same path at two positions still gets distinct
        // keys, for example "a.jpg0" and "a.jpg1". ReorderableItem must receive the same string.
        scope.items(
            count = images.size,
            key = { index: Int -> images[index].localMedia.path + index },
            contentType = { null }
        ) { index ->
            ReorderableItem(reorderState, key = images[index].localMedia.path + index) {
                // The tile receives the whole list together with its index, so it can act on its
                // neighbours as well as on itself.
                PostEditUploadItemContent(
                    item = images[index],
                    view = view,
                    index = index,
                    images = images
                )
            }
        }
        // The add tile disappears at nine images, the same limit that is passed to setMaxCount.
        if (images.size < 9) {
            scope.item {
                Column(modifier =
                Modifier
                    .size(80.dp)
                    .border(1.dp, Color(0xFFEBEBEB), RoundedCornerShape(10.dp))
                    .clickable(onClick = {
                        fragment.runOnFragment(1) {
                            // The current images are handed in as the selected list, and the
                            // result replaces the whole list below, so the picker returns the full
                            // new selection rather than only the added items.
                            MediaSelector
                                .with(view.context)
                                .selectCount(1)
                                .compress(true)
                                .setSelectedList(ArrayList(images.map { it.localMedia }))
                                .setImageLoader(CoilImageLoader())
                                .setPermissionHelper(PermissionFragmentHelper())
                                .setCompressor(ImageCompressor(500))
                                .setMaxCount(9)
                                .start(object : CompressCallback<LocalMedia> {
                                    // Cancelling leaves images untouched.
                                    override fun onCancel() {
                                    }

                                    override fun onResult(localMedias: ArrayList<LocalMedia>?) {
                                        // The block waits until the fragment's lifecycle is at
                                        // least STARTED.
                                        fragment.lifecycleScope.launchWhenStarted {
                                            // An empty or null result returns early, so the
                                            // existing images are not cleared.
                                            if (localMedias.isNullOrEmpty()) {
                                                return@launchWhenStarted
                                            }
                                            // The list is cleared and refilled with every pick
                                            // that has a fileName. Picks without one are dropped
                                            // from the list.
                                            images.removeAll { true }
                                            images.addAll(localMedias.filter { it.fileName != null }
                                                .map { PostEditFragment.UploadLocalMedia(it) })
                                            // GIFs stay in the list but are not watermarked, so
                                            // their compressPath is never set here.
                                            val waterMarkImages =
                                                localMedias.filter { it.fileName != null && it.mimeType != "image/gif" }
                                            // Decoding, the blocking future get and the file
                                            // writes all run off the main thread. The upload after
                                            // this block waits until every image has been
                                            // processed.
                                            withContext(Dispatchers.IO) {
                                            waterMarkImages.forEach { localMedia ->
                                                val imageBitmap: Bitmap? = if (localMedia.isLocalFile) {
                                                    BitmapFactory.Options().apply {
                                                        inMutable = true
                                                    }.let {
                                                        BitmapFactory.decodeFile(
                                                            localMedia.path, it
                                                        )
                                                    }
                                                } else {
                                                    fragment.requireActivity().contentResolver.decodeBitmap(
                                                        Uri.parse(localMedia.path)
                                                    )
                                                }
                                                // The watermark resource is decoded again for each
                                                // image.
                                                val watermarkBitmap = view.resources.run {
                                                    BitmapFactory.Options().apply {
                                                        inMutable = true
                                                    }.let {
                                                        BitmapFactory.decodeResource(
                                                            this, R.drawable.watermark, it
                                                        )
                                                    }
                                                }

                                                // If decoding fails, the image is skipped and keeps
                                                // its existing compressPath.
                                                if (imageBitmap != null) {
                                                    // Position the watermark near the bottom-right corner of the image
                                                    val watermark =
                                                        Watermark(
                                                            icon = watermarkBitmap,
                                                            mPosition = Point(
                                                                x = (imageBitmap.width - 12.resolveColor()).toDouble() / imageBitmap.width - 0.16,
                                                                y = 1.0 - (16.resolveColor()
                                                                    .toDouble() + imageBitmap.width.toDouble() * 0.16 / watermarkBitmap.width * watermarkBitmap.height) / imageBitmap.height
                                                            )
                                                        ).apply { setAlpha(0.16) }
                                                    val watermarkFuture =
                                                        WatermarkProcessor.of(
                                                            fragment.requireContext(),
                                                            imageBitmap
                                                        )
                                                            .watermark(watermark)
                                                            .build()
                                                    // get() blocks this IO thread until the watermarked
                                                    // bitmap is ready.
                                                    val resultBitmap = watermarkFuture.get()
                                                    // The output file takes the pick's fileName inside
                                                    // the compress directory, so two picks with the same
                                                    // fileName write to the same file.
                                                    val compressPath =
                                                        StoragePaths.compressDir() + "/" + localMedia.fileName
                                                    if (BitmapUtil.saveBitmap(
                                                            resultBitmap,
                                                            compressPath,
                                                            Bitmap.CompressFormat.JPEG
                                                        )
                                                    ) {
                                                        // compressPath changes only when the save succeeds.
                                                        // The object changed is the same LocalMedia that is
                                                        // passed to the upload below.
                                                        localMedia.compressPath = compressPath
                                                    }
                                                }
                                            }
                                            }
                                            // The upload runs on the constructor's scope rather
                                            // than the fragment's lifecycleScope, and it receives
                                            // the full picker result, including entries without a
                                            // fileName.
                                            this@PostEditImageRow.scope.launch {
                                                PostEditUploadCoroutine(images, view, localMedias)
                                            }
                                        }
                                    }
                                })
                        }
                    }), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The plus icon has an empty content description.
                    icon(R.drawable.add,
                        contentDescription = "", modifier = Modifier.size(32.dp))
                }
            }
        }
    }
}
