package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState

/**
 * The height follows the pager's current page, so it changes when the user swipes to or away from
 * page 0.
 */
class ChooseWidthModifier(
    private val pagerState: PagerState,
) {

    // The first page gets a fixed height, the others wrap their content.
    @Composable
    fun Modifier.chooseWidthModifier() = if (pagerState.currentPage == 0) {
        height(94.dp)
    } else {
        wrapContentHeight()
    }
}
