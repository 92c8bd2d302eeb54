/*
 * Applies each product list state emitted by the view model to the fragment's list screen. Every
 * state first calls methods on the refresh layout and veil, then branches on the state type. An
 * empty state clears rows and stock data and resets paging, and an error is signalled on the
 * load-more helper or the refresh layout. A success state replaces or appends rows and sets the
 * next paging offset.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.VaccineStockApi
import kotlinx.coroutines.flow.FlowCollector
import options.LoadMode
import util.UpdateAppUtils

internal class UiStateCollector(
    private val fragment: CheckUpSubscribeListFragment,
) : FlowCollector<ProductListState> {
    override suspend fun emit(value: ProductListState) {
        handleState(value)
    }

    private suspend fun handleState(state: ProductListState) {
        CheckUpSubscribeListFragment.getBindingOf(fragment).refreshLayout.o()
        CheckUpSubscribeListFragment.getBindingOf(fragment).recyclerVeil.e()
        when (state) {
            is ProductListState.EmptyState -> {
                fragment.setListOffset(0)
                // The no-recommendation view shows only when a selected product is reported and no
                // search is running.
                UpdateAppUtils.setViewVisible(
                    CheckUpSubscribeListFragment.getBindingOf(fragment).tvNoReco,
                    state.hasSelectProduct && !fragment.isSearching(),
                )
                VaccineStockApi.getInstance().clear()
                CheckUpSubscribeListFragment.getAdapterOf(fragment).x0(emptyList())
                CheckUpSubscribeListFragment.getViewModelOf(fragment).nextOffset = 0
                CheckUpSubscribeListFragment.getAdapterOf(fragment).R().r()
            }

            is ProductListState.ErrorState -> {
                // Load-more failures go to the adapter's R() helper; other failures pass false to
                // the refresh layout.
                if (state.isLoadMore) {
                    CheckUpSubscribeListFragment.getAdapterOf(fragment).R().s()
                } else {
                    CheckUpSubscribeListFragment.getBindingOf(fragment).refreshLayout.r(false)
                }
            }

            is ProductListState.SuccessState -> {
                UpdateAppUtils.setViewVisible(
                    CheckUpSubscribeListFragment.getBindingOf(fragment).tvNoReco,
                    state.pageData.hasSelectProduct && !fragment.isSearching(),
                )
                val pageResult = state.pageData.page
                fragment.setListOffset(pageResult.offset)
                when (state.updateMode) {
                    LoadMode.REPLACE -> {
                        VaccineStockApi.getInstance().clear()
                        CheckUpSubscribeListFragment.getAdapterOf(fragment).x0(state.pageRows)
                    }

                    LoadMode.APPEND -> {
                        // Only append pages that start at or past the rows already shown
                        if (pageResult.offset >= CheckUpSubscribeListFragment.getAdapterOf(fragment).G().size) {
                            CheckUpSubscribeListFragment.getAdapterOf(fragment).q(state.pageRows)
                            CheckUpSubscribeListFragment.getAdapterOf(fragment).R().p()
                        }
                    }

                    else -> {
                        // ignore
                    }
                }
                // Further pages are expected only if this page is full, the total exceeds the rows
                // now shown and no selected product is reported. For example, pageSize 10, offset
                // 20, 10 rows, total 45 and 30 shown give nextOffset 30 without calling R().r().
                if (state.pageRows.isNotEmpty() &&
                    state.pageRows.size >= CheckUpSubscribeListFragment.getViewModelOf(fragment).pageSize &&
                    pageResult.total > CheckUpSubscribeListFragment.getAdapterOf(fragment).G().size &&
                    !state.pageData.hasSelectProduct
                ) {
                    CheckUpSubscribeListFragment.getViewModelOf(fragment).nextOffset = pageResult.offset + state.pageRows.size
                } else {
                    // The offset is computed as in the branch above; only this branch also calls
                    // R().r(). For example, 7 rows at offset 20 give 27.
                    CheckUpSubscribeListFragment.getViewModelOf(fragment).nextOffset = pageResult.offset + state.pageRows.size
                    CheckUpSubscribeListFragment.getAdapterOf(fragment).R().r()
                }
            }
        }
    }
}
