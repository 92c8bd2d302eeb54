/*
 * Runs a type 4 search on the home view model with the current keyword, using an empty string if
 * the keyword is null.
 */
package com.fenlatec.yuemiao.ui.fragment.search

class CategoryFilterHandler(
    private val fragment: HomeSearchFragment
) : () -> Unit {
    override fun invoke() {
        selectCategoryFilter()
    }

    private fun selectCategoryFilter() {
        val keyword = fragment.searchViewModel.keywordLiveData.value
        fragment.homeViewModel.searchByType(4, keyword ?: "")
    }
}
