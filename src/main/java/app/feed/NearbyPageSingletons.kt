/*
 * Holds fixed pieces of lazy-list item content as composable lambdas on a singleton object, so
 * each is built once and the same instance is handed out on every use. They fall into two groups:
 * plain 12 dp vertical gaps, and two full-width footers. The footers share a bottom-rounded
 * background and differ in opacity and in what they show.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object NearbyPageSingletons {
    /**
     * The numbered spacers are identical 12 dp gaps kept as separate values.
     */
    val spacerItem1: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }
    val spacerItem2: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }
    val spacerItem3: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }
    val spacerItem4: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }

    /**
     * Loading footer with a 72% alpha white background; only the bottom corners are rounded, so
     * the top edge stays square.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White.copy(alpha = 0.72f),
                    shape = RoundedCornerShape(
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                )
                .padding(vertical = 28.dp),
            contentAlignment = Alignment.Center
        ) {
            // Indeterminate spinner, since no progress value is passed, drawn at 20 dp with a 2 dp
            // stroke and centred by the Box's contentAlignment.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color(0xFF007DFF),
                strokeWidth = 2.dp
            )
        }
    }

    /**
     * End-of-list footer with the same bottom-rounded shape as loadingItem but opaque white; 12 dp
     * of Box padding plus 8 dp on the Text gives 20 dp above and below the text.
     */
    val noMoreItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                )
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "没有更多了",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                color = Color(0xFF838D99),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Another 12 dp gap, matching the four earlier spacers.
     */
    val spacerItem5: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(12.dp)) }
}
