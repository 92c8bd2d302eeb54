package com.fenlatec.yuemiao.ui.fragment.search

import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class FilterSelectHandler(
    private val fragment: HomeSearchFragment,
    private val filter: Pair<Int, String>
) : () -> Unit {
    override fun invoke() {
        applyFilterSelection()
    }

    /**
     * Only filter.first is used, as the search type; the current search is run again under it.
     */
    private fun applyFilterSelection() {
        val type = filter.first
        fragment.viewModel.changeType(type, RegionViewModel.instance.regionCodeOrEmpty)
    }
}
