/*
 * On a tab click, stores the tab's index as the selection. It then searches categoryVoListAll for
 * an entry with the same name whose anchorPoint is set, stores that entry's position as the
 * anchor, and launches a coroutine that animates the list to that position.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.CategoryVo

import h1.e0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import t1.w0_2

import app.wiki.WikiIndexUIState

internal class ScrollToCategoryAction(
    private val selectedIndex: w0_2<Int>,
    private val index: Int,
    private val state: WikiIndexUIState,
    private val category: CategoryVo,
    private val anchorIndex: w0_2<Int>,
    private val scope: CoroutineScope,
    private val listState: e0_2
) : () -> Unit {

    fun updateSelection() {
        selectedIndex.value = index
        // The scan does not stop at the first match. Each match sets anchorIndex and starts a
        // scroll, so the last match wins; with no match, only selectedIndex changes. For example,
        // tab 1 matched at position 7 sets anchorIndex to 7 and scrolls to item 7.
        state.encyclopaediaIndexVo.categoryVoListAll.forEachIndexed { itemIndex, entry ->
            if (entry.name == category.name && entry.anchorPoint) {
                anchorIndex.value = itemIndex
                scope.launch {
                    listState.animateScrollToItem(itemIndex)
                }
            }
        }
    }

    override fun invoke() {
        updateSelection()
    }
}
