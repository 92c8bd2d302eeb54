/*
 * Draws feed media at full width in a 16:9 frame with 8dp rounded corners: a single cropped
 * picture, or a video cover with a centred play mark and an optional caption. The cover passes
 * taps to the caller through noRippleClickable and does no playback itself.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R

/** One picture of a feed card, full width at 16:9 with rounded corners. */
@Composable
fun singleSideImage(imageUrl: String) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)),
    )
}

/** A video's cover picture with a play mark and an optional caption; a tap runs [onClick]. */
@Composable
fun videoCover(thumb: String, text: String, onClick: () -> Unit) {
    // Clipping comes before the click modifier, so the cover picture's corners are cut to the 8dp
    // shape.
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp))
            .noRippleClickable(onClick),
    ) {
        // The picture repeats the 16:9 ratio and Crop scaling, so it fills the clipped box edge to
        // edge.
        AsyncImage(model = thumb, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f))
        Image(painterResource(R.drawable.ic_video_play), contentDescription = null,
            modifier = Modifier.size(40.dp).align(Alignment.Center))
        // An empty caption draws nothing, leaving only the picture and the play mark.
        if (text.isNotEmpty()) {
            Text(text = text, color = Color.White, fontSize = 12.sp,
                modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp))
        }
    }
}
