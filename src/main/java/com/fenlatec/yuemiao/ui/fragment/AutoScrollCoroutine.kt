/*
 * Suspends indefinitely, moving a banner pager forward one page every two seconds and wrapping to
 * page 0; it ends when the calling coroutine is cancelled.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
suspend fun autoScroll(
        bannerScrollState: PagerState,
        filteredBannersState: State<List<Any>>
    ) {
        delay(2000.toLong())
        while (true) {
            // An empty list gives size - 1 = -1, which also sends the pager to page 0.
            if (bannerScrollState.currentPage >= filteredBannersState.value
                    .size - 1
            ) {
                bannerScrollState.animateScrollToPage(0)
            } else {
                bannerScrollState.animateScrollToPage(bannerScrollState.currentPage + 1)
            }
            delay(2000.toLong())
        }
    }
