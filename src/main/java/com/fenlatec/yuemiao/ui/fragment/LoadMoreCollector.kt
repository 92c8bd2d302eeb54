/*
 * Collector that starts the next page load through DepartmentIndexContent when a signal arrives,
 * sharing the loading, has-more, page and product states.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreCollector(
    private val isLoading: MutableState<Boolean>,
    private val hasMore: MutableState<Boolean>,
    private val fragment: DepartmentIndexFragment,
    private val pageNumber: MutableState<Int>,
    private val products: MutableState<List<Any>>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleValue(value)
    }

    private suspend fun handleValue(value: Boolean) {
        // The emitted value is ignored; a load starts only if isLoadingState reports false and
        // hasMoreState reports true.
        if (!DepartmentIndexContent.isLoadingState(isLoading) && DepartmentIndexContent.hasMoreState(hasMore)) {
            DepartmentIndexContent.loadMoreDataInternal(fragment, isLoading, hasMore, pageNumber, products)
        }
    }
}
