/*
 * Cycles a banner pager endlessly: every five seconds it animates to the next page, wrapping to
 * the first after the last, until the coroutine is cancelled.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

internal suspend fun PagerAutoScroll(pagerState: PagerState, bannerList: List<String>) {
    delay(5000)
    while (true) {
        if (pagerState.currentPage >= bannerList.size - 1) {
            // 到底了
            pagerState.animateScrollToPage(0)
        } else {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
        delay(5000)
    }
}
