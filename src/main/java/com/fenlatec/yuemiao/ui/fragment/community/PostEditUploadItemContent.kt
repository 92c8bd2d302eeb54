/*
 * Draws one 80 dp thumbnail in the post editor's media strip, with animated GIF support, a GIF
 * badge, a remove button and an upload progress overlay. Two produceState values keyed on the
 * item's upload task track progress through UploadProgressCollector and transfer state through
 * PostEditTransferStateProducer, and a new task restarts both. Tapping the thumbnail runs
 * ImagePreviewAction and tapping the corner button runs RemoveImageAction, each given the shared
 * list and this item's index.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Build
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.imageLoader
import com.fenlatec.yuemiao.R
import com.tencent.cos.xml.transfer.TransferState

/**
 * index must be the item's position in list, because the preview and remove actions act on the
 * list by that index.
 */
class PostEditUploadItemContent(
    private val item: PostEditFragment.UploadLocalMedia,
    private val view: ComposeView,
    private val index: Int,
    private val list: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val count: Int
) {
    @Composable
    fun composeItem(
        boxScope: BoxScope,
        selected: Boolean
    ) {
        // Selected tiles animate to scale 1.1, so an 80 dp tile draws at 88 dp.
        val scrollSpace by animateDpAsState(targetValue = if (selected) 16.dp else 0.dp, label = "")
        val scale by animateFloatAsState(targetValue = if (selected) 1.1f else 1f)

        // Progress starts at 0 and restarts whenever uploadTask changes, for example from null to
        // the task that PostEditUploadCoroutine stores.
        val progress = produceState(0F, key1 = item.uploadTask) {
            with(UploadProgressCollector(item)) { collect() }
        }

        // State stays WAITING while uploadTask is null, since the producer then attaches no
        // listener.
        val state = produceState(TransferState.WAITING, key1 = item.uploadTask) {
            PostEditTransferStateProducer(item).produce(this)
        }

        Box(
            modifier = Modifier
                .size(80.dp)
                .scale(scale)
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    onClick = ImagePreviewAction(
                        view,
                        index,
                        list
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            val media = item.localMedia

            val isGif = media.mimeType == "image/gif"

            // GIFs use originalPath when it is non-null; all other media, and GIFs without one,
            // load from path.
            val imageRequestData = if (isGif && media.originalPath != null) {
                media.originalPath
            } else media.path

            // loader able to decode animated images
            val imageLoader = LocalContext.current.imageLoader.newBuilder()
                .components {
                    // ImageDecoder, available from API 28, handles animated images there; older
                    // devices use Coil's GifDecoder instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()

            AsyncImage(
                model = imageRequestData,
                contentDescription = "",
                modifier = Modifier
                    .scale(scale),
                contentScale = ContentScale.Crop,
                imageLoader = imageLoader,
            )

            if (isGif) {
                // badge drawable marking GIF images
                AsyncImage(
                    model = R.drawable.ic_gif_badge,
                    contentDescription = "",
                    modifier = Modifier
                        .size(
                            32.dp, 14.dp
                        )
                        .align(Alignment.TopStart)
                )
            }

            // remove button drawable
            AsyncImage(
                model = R.drawable.mtrl_popupmenu_background,
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        onClick = remember(list, index) {
                            // Keyed on list and index, the same action is reused until the item's
                            // position or list changes.
                            RemoveImageAction(
                                list,
                                index
                            )
                        }
                    )
            )

            // The dim layer and progress bar show until the transfer reports COMPLETED, unless
            // attachment is already non-empty, in which case they are hidden from the start.
            if (state.value != TransferState.COMPLETED && item.attachment.isEmpty()
            ) {
                // Black at alpha 0x4D, about 30% opacity, dims the thumbnail under the progress
                // bar.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .scale(scale)
                        .background(Color(0x4D000000))
                        .clip(RoundedCornerShape(10.dp))
                )

                // LinearProgressIndicator expects a value from 0 to 1, so the collected progress
                // fills the bar proportionally.
                LinearProgressIndicator(
                    progress = progress.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .align(Alignment.Center),
                    color = Color.White,
                    backgroundColor = Color(
                        0xFFC8CACC
                    )
                )
            }
        }
    }
}
