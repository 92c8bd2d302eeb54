/*
 * Runs an endless suspend loop that moves a banner pager forward one page every five seconds. It
 * ends only when the calling coroutine is cancelled.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

@OptIn(ExperimentalPagerApi::class)
internal class DepartmentBannerAutoScroll(
    private val pagerState: PagerState,
    private val images: List<String>,
) {

    // Advances the banner every five seconds, wrapping back to the first page
    suspend operator fun invoke() {
        while (true) {
            delay(5000)
            // With 3 images, page 2 meets 2 >= 2 and jumps back to page 0, while page 1 moves on
            // to page 2.
            if (pagerState.currentPage >= images.size - 1) {
                pagerState.animateScrollToPage(0)
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
