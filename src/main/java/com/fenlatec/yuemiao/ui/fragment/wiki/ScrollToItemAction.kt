package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

/**
 * Animates scrolling to a specific item in the LazyList.
 * Used for category navigation when a category is selected.
 */
fun ScrollToItemAction(
    listState: LazyListState,
    index: Int
): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(index)
}
