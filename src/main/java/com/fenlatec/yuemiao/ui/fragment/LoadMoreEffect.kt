/*
 * Chains snapshotFlow over NearEndCheck, distinctUntilChanged, FilteredFlow and LoadMoreCollector,
 * suspending while collecting for as long as the caller's coroutine lives.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// Loads the next page whenever the grid scrolls near its end.
internal suspend fun loadMoreEffect(
    listState: LazyStaggeredGridState,
    hasMore: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    fragment: DepartmentIndexFragment,
    pageNumber: MutableState<Int>,
    products: MutableState<List<Any>>
) {
    FilteredFlow(
        snapshotFlow {
            // Repeats are dropped, so a load fires on each change to true, not again while the
            // check stays true.
            NearEndCheck(listState, hasMore)()
        }.distinctUntilChanged()
    ).collect(
        LoadMoreCollector(
            isLoading,
            hasMore,
            fragment,
            pageNumber,
            products
        )
    )
}
