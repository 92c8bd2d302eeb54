/*
 * Wraps a keyword search as a no-argument callback that starts keywordSearch in a new coroutine on
 * the given scope. The caller returns at once, and the search is cancelled together with that
 * scope.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchSearchBlock(
    private val scope: CoroutineScope,
    private val keyword: String,
    private val searchEnabled: MutableState<Boolean>,
    private val fragment: HomeSearchFragment,
    private val composeView: ComposeView,
    private val inputHolder: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = { keywordSearch(
                keyword,
                searchEnabled,
                fragment,
                composeView,
                inputHolder
            ) }
        )
    }
}
