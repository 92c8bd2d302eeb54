/*
 * Animates a LazyListState to the list item that belongs to a tab, placing it below an offset.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scroll-to-item coroutine lambda.
 */
internal class ScrollToItemCoroutine(
    private val state: LazyListState,
    private val list: List<Pair<String, Boolean>>,
    private val tabIndex: Int,
    private val scrollOffset: Int,
    private val extraScrollOffset: Int
) {
    suspend operator fun invoke() {
        // The result is a target index, not a count. Example: 20 items in total, 4 tabs and
        // tabIndex 2 give 20 - 4 - 1 + 2 = 17.
        val totalItemsCount = state.layoutInfo.totalItemsCount - list.size - 1 + tabIndex
        // A negative offset leaves scrollOffset + extraScrollOffset pixels above the target item
        // once the scroll settles.
        state.animateScrollToItem(totalItemsCount, -scrollOffset - extraScrollOffset)
    }
}
