/*
 * Runs a type 3 search on the home view model with the current keyword, using an empty string if
 * the keyword is null.
 */
package com.fenlatec.yuemiao.ui.fragment.search

class ServiceFilterHandler(
    private val fragment: HomeSearchFragment
) : () -> Unit {
    override fun invoke() {
        selectServiceFilter()
    }

    private fun selectServiceFilter() {
        val keyword = fragment.searchViewModel.keywordLiveData.value
        fragment.homeViewModel.searchByType(3, keyword ?: "")
    }
}
