/*
 * Has no state of its own. It reads pageCount and currentPage from an accompanist PagerState, so a
 * page change recomposes it and redraws every dot. The defaults chain from indicatorWidth. At 8
 * dp, every dot is 8 × 8 dp, the spacing is 8 dp and inactive dots are activeColor at 40% alpha.
 */
package com.fenlatec.yuemiao.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * One dot per page of a pager; the current page's dot is drawn indicatorWidth x indicatorHeight in
 * activeColor, the others inactiveIndicatorWidth x inactiveIndicatorHeight in inactiveColor.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = Color.White,
    inactiveColor: Color = activeColor.copy(alpha = 0.4f),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    inactiveIndicatorWidth: Dp = indicatorWidth,
    inactiveIndicatorHeight: Dp = indicatorHeight,
    spacing: Dp = indicatorWidth,
    indicatorShape: Shape = CircleShape,
    inactiveIndicatorShape: Shape = indicatorShape,
) {
    // Dots of different heights are centred on one another.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        // A pageCount of 0 draws nothing. With 3 pages, dots 0, 1 and 2 are drawn.
        for (page in 0 until pagerState.pageCount) {
            // Exactly one dot, the one matching currentPage, uses the active size, colour and
            // shape.
            val active = page == pagerState.currentPage
            // size takes width first, then height. background fills only the chosen shape.
            Box(
                Modifier
                    .size(if (active) indicatorWidth else inactiveIndicatorWidth, if (active) indicatorHeight else inactiveIndicatorHeight)
                    .background(if (active) activeColor else inactiveColor, if (active) indicatorShape else inactiveIndicatorShape)
            )
        }
    }
}
