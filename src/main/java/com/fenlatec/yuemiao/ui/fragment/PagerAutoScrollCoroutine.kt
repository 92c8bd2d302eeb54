/*
 * Moves a pager forward every two seconds, wrapping back to the first page after the last.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

private suspend fun PagerAutoScrollCoroutine(pagerState: PagerState, list: State<List<Any>>) {
    do {
        delay(2000)
        // With 3 items the pages go 0, 1, 2, 0. With an empty list, size - 1 is -1, so it scrolls
        // to 0.
        if (pagerState.currentPage >= list.readObjectList().size - 1) {
            pagerState.animateScrollToPage(0)
        } else {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    } while (true)
}
