package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState

internal class NearEndCheck(
    private val listState: LazyStaggeredGridState,
    private val hasMore: MutableState<Boolean>
) : () -> Boolean {
    // True when the grid is empty but more can be loaded, all items are visible,
    // or the last visible item is within three of the end.
    override fun invoke(): Boolean {
        val layoutInfo = listState.layoutInfo
        val totalItemsCount = layoutInfo.totalItemsCount
        val visibleItemsCount = layoutInfo.visibleItemsInfo.size
        // With 20 items, a last visible index of 17 triggers (17 >= 17). Without the count > 0
        // guard, an empty grid would pass 0 >= -3.
        return (totalItemsCount == 0 && hasMore.value) ||
                (visibleItemsCount > 0 && visibleItemsCount == totalItemsCount) ||
                (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= totalItemsCount - 3 && totalItemsCount > 0
    }
}
