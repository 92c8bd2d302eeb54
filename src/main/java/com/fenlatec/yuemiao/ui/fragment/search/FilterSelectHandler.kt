package com.fenlatec.yuemiao.ui.fragment.search

class FilterSelectHandler(
    private val fragment: HomeSearchFragment,
    private val filter: Pair<Int, String>
) : () -> Unit {
    override fun invoke() {
        applyFilterSelection()
    }

    /**
     * Only filter.first is used, as the search type. A null keyword searches with the empty
     * string.
     */
    private fun applyFilterSelection() {
        val type = filter.first
        val keyword = fragment.searchViewModel.keywordLiveData.value
        fragment.homeViewModel.searchByType(type, keyword ?: "")
    }
}
