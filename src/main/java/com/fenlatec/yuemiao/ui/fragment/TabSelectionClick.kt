/*
 * Tab click handler that launches a new coroutine in the given scope on every invocation to set
 * the selected index.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabSelectionClick(
    private val scope: CoroutineScope,
    private val index: Int,
    private val selectedState: MutableState<Int>,
) : () -> Unit {

    private fun launchTabSelection() {
        scope.launch(block = TabSelectionSuspend(index, selectedState))
    }

    override fun invoke() {
        launchTabSelection()
    }
}
