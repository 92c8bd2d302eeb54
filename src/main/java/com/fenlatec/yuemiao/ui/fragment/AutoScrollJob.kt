package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.delay

// Moves the pager forward every five seconds, going back to the first page after the last one.
suspend fun autoScrollJob(
    pagerState: nb.f_2,
    pages: List<String>,
) {
    while (true) {
        delay(5000)

        // With an empty list, lastIndex is -1, so the pager always jumps to page 0.
        if (pagerState.k() < pages.lastIndex) {
            pagerState.j(pagerState.k() + 1)
        } else {
            pagerState.j(0)
        }
    }
}
