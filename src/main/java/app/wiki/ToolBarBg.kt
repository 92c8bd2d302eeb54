/*
 * Background for a collapsing toolbar: a full-width image barHeight dp tall, shifted vertically in
 * step with the scaffold's toolbar progress.
 */
package app.wiki

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.unit.dp
import me.onebone.toolbar.CollapsingToolbarScaffoldState

@Composable
fun ToolBarBg(
    state: CollapsingToolbarScaffoldState,
    @DrawableRes iconRes: Int,
    minHeight: Float,
    barHeight: Float,
    maxHeight: Float,
) {
    // Moves the background between -barHeight and 0 following the toolbar progress
    val hiddenOffset = 0f - barHeight
    // The offset is worked out from the progress. For example, with barHeight 200, progress 0
    // gives -200dp, which hides the image above the top. Progress 0.5 gives -100dp, and progress 1
    // gives 0dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset(
                y = (hiddenOffset + (0f - hiddenOffset) * state.toolbarState.progress).dp
            )
    ) {
        // FillHeight scales the image to the barHeight height and centers it, so the sides may be
        // cropped or left empty.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            alignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(barHeight.dp)
        )
    }
}
