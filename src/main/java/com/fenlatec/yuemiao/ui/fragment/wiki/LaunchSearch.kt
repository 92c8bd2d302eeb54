/*
 * Starts a wiki search for a tapped search word. It first stores the word in searchState, then
 * reads it back and passes it with the shared view model's selected category, or an empty string
 * when that is null, and 0 as the last argument.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.ui.platform.ComposeView
import ao.o0_2
import t1.w0_2

class LaunchSearch(
    private val scope: o0_2,
    private val keyword: String,
    private val searchState: w0_2<String>,
    private val fragment: WikiSearchFragment,
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        LoadConfigs.setSearchText(searchState, keyword)
        WikiSearchFragment.getViewModel(fragment).searchWiki(
            LoadConfigs.getSearchText(searchState),
            WikiSearchFragment.getSharedViewModel(fragment).getSelectedCategory().value ?: "",
            0
        )
    }
}
