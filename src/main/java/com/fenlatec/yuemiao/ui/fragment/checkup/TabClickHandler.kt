/*
 * Handles a tab tap: it records the selected index and launches an animated scroll to that tab's
 * item in the list.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tab click handler lambda.
 */
internal class TabClickHandler(
    private val scope: CoroutineScope,
    private val state: MutableState<Int>,
    private val listState: LazyListState,
    private val list: List<Pair<String, Boolean>>,
    private val scrollOffset: Int,
    private val extraScrollOffset: Int
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The state is set before the scroll is launched, so the selected tab changes at once
        // rather than after the animation.
        state.value = index
        // launch returns at once; the suspending scroll runs in scope and stops if scope is
        // cancelled.
        scope.launch {
            ScrollToItemCoroutine(listState, list, index, scrollOffset, extraScrollOffset)()
        }
    }
}
