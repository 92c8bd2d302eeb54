/*
 * Draws a modal bottom sheet over a dimmed full-screen scrim, but only while visible is true, so
 * the caller owns the visibility state. The sheet is a white column pinned to the bottom with
 * rounded top corners. It holds a header row with the title and a close control that calls
 * onClose, then the caller's content. Its bottom padding grows with the soft keyboard so content
 * can stay above it.
 */
package lorlato

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import k.e_2

/**
 * Nothing is composed when visible is false. Closing only calls onClose, so the sheet stays shown
 * until the caller passes visible as false.
 */
@Composable
fun ModalBottomSheetDialog(
    visible: Boolean,
    title: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    if (visible) {
        // The remembered source lets the scrim take clicks without a ripple, because indication is
        // null.
        val interactionSource = remember { MutableInteractionSource() }
        // The scrim consumes taps so they never reach the UI underneath, and tapping it does not
        // close the sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0x44000000))
                .clickable(interactionSource = interactionSource, indication = null) {
                    // swallows clicks on the scrim
                },
            contentAlignment = Alignment.TopStart
        ) {
            val cornerSize = 12f
            val contentPadding = 20f
            val density = LocalDensity.current
            // The keyboard inset is read in pixels and converted to dp for use as padding.
            val bottomVD = with(density) { WindowInsets.ime.getBottom(density).toDp() }
            // The first padding adds 20 dp top and bottom. The second adds whatever keyboard
            // height exceeds 120 dp, for example a 300 dp keyboard adds 180 dp and no keyboard
            // adds 0.
            Column(
                modifier = Modifier
                    .background(
                        Color.White,
                        RoundedCornerShape(topStart = cornerSize.dp, topEnd = cornerSize.dp)
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Bottom)
                    .align(Alignment.BottomCenter)
                    .padding(vertical = contentPadding.dp)
                    .padding(bottom = maxOf(0.dp, bottomVD - (120.dp))),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = title,
                        color = Color(0xFF1A2129),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontFamily
                    )
                    // The weighted spacer takes the leftover row width, pushing the close control
                    // to the end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The modifier makes a 20 dp square that calls onClose when tapped.
                    e_2.a(
                        R.drawable.ic_close_small_circle,
                        "",
                        Modifier
                            .size(contentPadding.dp)
                            .clickable { onClose() }
                    )
                }
                // The gap between the header and the content equals the vertical padding.
                Spacer(modifier = Modifier.height(contentPadding.dp))
                content()
            }
        }
    }
}
