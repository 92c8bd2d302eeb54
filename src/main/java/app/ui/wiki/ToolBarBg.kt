/*
 * Draws a full-width background image that moves vertically with the collapsing header's progress.
 * The image height and the offset are both taken from maxHeight as dp values.
 */
package app.ui.wiki

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * Offset works out to -maxHeight + maxHeight * progress: with maxHeight 200, progress 1 gives 0
 * dp, 0.5 gives -100 dp and 0 gives -200 dp.
 */
@Composable
fun ToolBarBg(
    scrollState: CollapsingToolbarScaffoldState,
    drawableResId: Int,
    toolbarHeightPx: Float,
    maxHeight: Float,
    maxOffsetPx: Float
) {
    // Slides the background up by its own height as the header collapses
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = 0.dp, y = Dp( - maxHeight +
                    (0F - ( - maxHeight) ) * (scrollState.headerState().progress()))),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth with BottomCenter alignment keeps the image's bottom edge in view, so a scaled
        // image taller than maxHeight loses its top.
        Image(
            painter = painterResource(id = drawableResId),
            modifier = Modifier
                .fillMaxWidth()
                .height(maxHeight.dp),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.BottomCenter,

            )
    }
}
