/*
 * Draws a row of dots that shows which page of a pager is selected. It reads
 * PagerState.currentPage during composition, so the row recomposes when the page changes. It draws
 * one dot for each index from 0 to pageCount - 1, and the dot that matches the current page gets
 * the active size, color and shape.
 */
package app.checkup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults chain: activeHeight and spacing follow activeWidth, and inactiveColor is activeColor at
 * disabled alpha, so setting activeWidth to 10.dp also makes the active dot 10.dp tall and the
 * gaps 10.dp unless those are passed too.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    activeWidth: Dp = 8.dp,
    activeHeight: Dp = activeWidth,
    inactiveWidth: Dp = 8.dp,
    inactiveHeight: Dp = inactiveWidth,
    spacing: Dp = activeWidth,
    activeShape: Shape = CircleShape,
    inactiveShape: Shape = CircleShape
) {
    // Pixel sizes are computed but not used further
    val activeWidthPx = LocalDensity.current.run { activeWidth.roundToPx() }
    val spacingPx = LocalDensity.current.run { spacing.roundToPx() }
    val inactiveWidthPx = LocalDensity.current.run { inactiveWidth.roundToPx() }

    // CenterStart keeps the dots at the start edge when the modifier makes the box wider than the
    // row.
    Box(contentAlignment = Alignment.CenterStart, modifier = modifier) {
        // spacedBy puts gaps only between dots, so 3 dots of 8.dp with 8.dp spacing span 40.dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Built once per composition and shared by every inactive dot.
            val inactiveModifier = Modifier
                .size(inactiveWidth, inactiveHeight)
                .background(inactiveColor, inactiveShape)
            // A pageCount of zero draws nothing, and if currentPage is outside 0 until pageCount,
            // every dot is drawn inactive.
            for (i in 0 until pageCount) {
                if (pagerState.currentPage == i) {
                    Box(
                        modifier = Modifier
                            .size(activeWidth, activeHeight)
                            .background(activeColor, activeShape)
                    )
                } else {
                    Box(
                        modifier = inactiveModifier
                    )
                }
            }
        }
    }
}
