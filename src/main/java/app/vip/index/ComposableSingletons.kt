/*
 * Keeps two composable lambdas as vals of a singleton object, so each is created once and reused
 * by every caller. The first draws a fixed drawable with no size or shape applied. The second
 * fills the available space with a top-start column. Its single row puts a 44dp round image beside
 * one line of text. The image is loaded through Coil from the header image URL in the app's UI
 * data.
 */
package app.vip.index

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import coil.compose.rememberAsyncImagePainter

internal object ComposableSingletons {
    /**
     * Shows the header image from the drawable resources.
     */
    val headerImageLambda = @Composable {
        Image(
            painter = painterResource(id = R.drawable.profile_press),
            contentDescription = null,
        )
    }
    /**
     * Page content: the user's round header image next to the greeting text.
     */
    val contentLambda: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Top alignment makes the image and the text column share a top edge even when their
            // heights differ.
            Row(verticalAlignment = Alignment.Top) {
                // getUi() may give null, as may headerImg. Either way null is passed to
                // rememberAsyncImagePainter. Crop fills the 44dp square before the circle clip.
                Image(
                    painter = rememberAsyncImagePainter(App.Companion.getUi()?.headerImg),
                    contentDescription = null,
                    modifier = Modifier.size(44.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )

                // The 16dp start padding, with zero on the other sides, sets the only gap between
                // the image and the text.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp)) {

                    Row(verticalAlignment = Alignment.Top) {
                        Text("热诚的约苗君")
                    }

                }

            }

        }
    }
}
