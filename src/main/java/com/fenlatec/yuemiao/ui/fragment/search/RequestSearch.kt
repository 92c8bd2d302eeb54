/*
 * Asks the home view model to search by type 2 with the fragment's current keyword.
 */
package com.fenlatec.yuemiao.ui.fragment.search

class RequestSearch(
    private val fragment: HomeSearchFragment,
) : () -> Unit {

    override fun invoke() {
        with(fragment.homeViewModel) {
            // A null keyword is sent as an empty string.
            searchByType(2, fragment.homeSearchViewModel.keywordFlow.value ?: "")
        }
    }
}
