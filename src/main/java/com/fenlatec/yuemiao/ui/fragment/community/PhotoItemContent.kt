/*
 * Draws one 80 dp thumbnail of a picked image with its upload status laid over it. While dragged
 * the tile scales to 1.1; tapping the tile runs MediaRemoveAction for this index, and tapping the
 * top-right icon runs ImagePreviewAction. Progress and transfer state are collected from the
 * entry's uploadProgress flow into Compose state. A dim layer and a progress bar stay until the
 * state is COMPLETED or the entry has a remote URL. GIFs get a badge and a loader with a GIF
 * decoder.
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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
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
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * index selects the entry in mediaList that the remove and preview actions act on; mediaList is
 * the same list the pick and upload jobs write to.
 */
class PhotoItemContent(
    private val media: PostEditFragment.UploadLocalMedia,
    private val composeView: ComposeView,
    private val index: Int,
    private val mediaList: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val index2: Int
) {
    @Composable
    fun BoxScope.RenderItem(
        isDragging: Boolean
    ) {
        val elevation = animateDpAsState(
            targetValue = if (isDragging) 16.dp else 0.dp,
            label = ""
        )
        // Both the tile and the image inside it use this animated scale, so a dragged tile grows
        // by 10%.
        val scale = animateFloatAsState(
            targetValue = if (isDragging) 1.1f else 1f
        )
        val localMedia = media.localMedia
        val elevateCorner = 10.dp
        // Keyed on the uploadProgress flow, so a different flow restarts collection, and the bar
        // reads 0 until the first emission; callbackFlow forwards each percentage with trySend,
        // and awaitClose holds the channel open while collection runs.
        val upLoadPercentage = produceState(0f, media.uploadProgress) {
            callbackFlow {
                media.uploadProgress.collect {
                    trySend(it.progressState.percentage)
                }
                awaitClose { }
            }.collect {
                value = it
            }
        }
        // Same pattern for the transfer state, starting at WAITING; the overlay below tests it
        // against COMPLETED.
        val uploadState = produceState(TransferState.WAITING, media.uploadProgress) {
            callbackFlow {
                media.uploadProgress.collect {
                    trySend(it.progressState.uploadState)
                }
                awaitClose { }
            }.collect {
                value = it
            }
        }
        Box(
            Modifier
                .size(80.dp)
                .scale(scale.value)
                .clip(RoundedCornerShape(elevateCorner))
                .then(
                    Modifier.clickable(
                        onClick = MediaRemoveAction(
                            view = composeView,
                            index = index,
                            mediaList = mediaList
                        )
                    )
                )
        ) {
            // isGif decides both the image model just below and whether the GIF badge is drawn.
            val isGif = localMedia.x() == "image/gif"
            val painter = if (isGif) {
                if (localMedia.D() != null) localMedia.D() else localMedia.B()
            } else {
                localMedia.B()
            }
            // The app's shared loader is copied with a GIF decoder added, since Coil needs one to
            // animate GIFs; this copy is built again on every recomposition.
            AsyncImage(
                model = painter,
                contentDescription = "",
                imageLoader = LocalContext.current.imageLoader.newBuilder()
                    .components {
                        // ImageDecoderDecoder uses the platform ImageDecoder, which exists from
                        // API 28 (P); older devices use GifDecoder instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build(),
                modifier = Modifier.scale(scale.value),
                contentScale = ContentScale.Crop
            )
            if (isGif) {
                AsyncImage(
                    model = R.drawable.icon_gif,
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp, 14.dp)
                        .align(Alignment.TopStart)
                )
            }
            AsyncImage(
                model = R.drawable.icon_fullscreen,
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .then(
                        Modifier.clickable(
                            onClick = remember(mediaList, index) {
                                ImagePreviewAction(
                                    mediaList,
                                    index
                                )
                            }
                        )
                    )
            )
            // dim the picture and show the progress while the upload has not finished
            if (uploadState.value != TransferState.COMPLETED && media.remoteUrl.isEmpty()) {
                // Drawn after the image so that it covers it; a non-empty remoteUrl hides the
                // overlay and the bar even when the transfer state has not reached COMPLETED.
                Box(
                    Modifier
                        .size(80.dp)
                        .scale(scale.value)
                        .then(
                            Modifier.background(
                                Color(0x4D000000)
                            )
                        )
                        .clip(RoundedCornerShape(elevateCorner))
                )
                // Bar along the bottom edge, inset 8 dp on each side, filled from the collected
                // percentage.
                LinearProgressIndicator(
                    progress = upLoadPercentage.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .align(Alignment.BottomCenter),
                    color = Color.White,
                    trackColor = Color(0xFFC8CACC),
                )
            }
        }
    }
}
