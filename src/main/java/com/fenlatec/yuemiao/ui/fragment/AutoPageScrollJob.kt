/*
 * Cycles a pager without end: after a two-second pause it advances one page, wrapping from the
 * last page to the first, until the calling coroutine is cancelled.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ScienceOutreachVo
import kotlinx.coroutines.delay

/**
 * 自动滚动页面任务
 */
@OptIn(ExperimentalFoundationApi::class)
private class AutoPageScrollJob(
    private val pagerState: PagerState,
    private val scienceOutreach: State<List<ScienceOutreachVo>>,
) {
    suspend fun autoScroll() {
        delay(2000)
        while (true) {
            // Size is read again on each pass, so list changes take effect; with an empty list the
            // limit is -1, this is true, and page 0 is targeted.
            val isLastPage = pagerState.currentPage >= getScienceOutreach(scienceOutreach).size - 1
            
            if (isLastPage) {
                pagerState.animateScrollToPage(0)
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
            
            delay(2000)
        }
    }
}
