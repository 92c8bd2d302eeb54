/*
 * Loops until its coroutine is cancelled, moving the pager to the next page or back to page 0
 * every two seconds.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo
import kotlinx.coroutines.delay

private suspend fun ScienceOutreachAutoScrollCoroutine(
    pagerState: PagerState, list: State<List<ScienceOutreachVo>>
) {
    do {
        delay(2000)
        // The size is read again on each pass, so a changed list applies at the next step. With 2
        // items the pages alternate 0, 1, 0.
        if (pagerState.currentPage >= list.readScienceOutreachList().size - 1) {
            pagerState.animateScrollToPage(0)
        } else {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    } while (true)
}
