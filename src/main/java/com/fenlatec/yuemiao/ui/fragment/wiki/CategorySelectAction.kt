/*
 * Click handler for one category. When invoked, it marks the category as selected, then searches
 * the full category list for its anchor entry, stores that entry's position and launches an
 * animated scroll of the list to it.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import app.ui.wiki.WikiIndexUiState

import com.fenlatec.yuemiao.network.bean.CategoryVo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles category selection, updating the selected index and scrolling
 * to the anchor entry of the chosen category.
 */
class CategorySelectAction(
    private val selectedIndex: MutableState<Int>,
    private val index: Int,
    private val uiState: WikiIndexUiState,
    private val category: CategoryVo,
    private val anchorIndex: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit by {
    /**
     * The selection is set before the search, so the highlight changes even when no anchor entry
     * matches.
     */
    selectedIndex.value = index
    /**
     * Positions come from categoryVoListAll, not categoryVoList. The scroll target can therefore
     * differ from the selected index.
     */
    uiState.encyclopaediaIndex.categoryVoListAll.forEachIndexed { i, vo ->
        if (vo.name == category.name && vo.anchorPoint) {
            // If several entries match, each match overwrites this value and launches its own
            // scroll, so the last match is the one kept.
            anchorIndex.value = i
            coroutineScope.launch(block = ScrollToItemAction(listState, i))
        }
    }
}
