/*
 * Watches a selected position in the flat entry list and scrolls the grouped list to the group
 * holding it. snapshotFlow turns index into a flow, distinctUntilChanged drops repeats, and
 * collectLatest cancels an unfinished pass when a newer value arrives. Results go into the
 * caller-shared scrollTarget and scrollSelected before listState animates.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.fenlatec.yuemiao.network.bean.CategoryVo
import com.fenlatec.yuemiao.network.bean.Encyclopaedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.ui.wiki.WikiIndexUiState

internal suspend fun snapshotIndexObserver(
    index: MutableState<Int>,
    uiState: WikiIndexUiState,
    fragment: WikiIndexFragment,
    scope: CoroutineScope,
    scrollTarget: MutableState<Int>,
    scrollSelected: MutableState<Int>,
    listState: LazyListState
) {
    snapshotFlow { index.value }
        .distinctUntilChanged()
        .collectLatest {
            // 再次遍历从分组位置从上见下
            val listL: List<CategoryVo> =
                uiState.encyclopaediaIndex.categoryVoList
            val listLAll: List<Encyclopaedia> = uiState.encyclopaediaIndex.categoryVoListAll
            // Matches only when the flat entry at index is itself an anchor, e.g. flat [A*, a1,
            // B*, b1] with grouped [A, B]: index 2 gives 1, index 3 gives -1.
            val indexHas =
                listL.indexOfFirst { listLAll[index.value].name == it.name && listLAll[index.value].anchorPoint }
            if (indexHas != -1) {
                // A pending reload flag is consumed here and suppresses exactly one scroll.
                if (fragment.isNeedsReload) fragment.isNeedsReload = false
                else {
                    // Launched in the outer scope, so a newer index does not cancel this
                    // animation.
                    scope.launch {
                        scrollTarget.value = indexHas
                        scrollSelected.value = index.value
                        listState.animateScrollToItem(scrollTarget.value)
                    }
                }
            } else {
                // 向上寻找找到的最近的分组锚点
                if (index.value > 0) {
                    // Walks back to the nearest anchor at or before index; for index 3 above it
                    // stops at B and targets grouped position 1. Index 0 without a direct match
                    // scrolls nowhere.
                    for (i in index.value downTo 0) {
                        if (listLAll[i].anchorPoint) {
                            scrollTarget.value =
                                listL.indexOfFirst { listLAll[i].name == it.name }
                            scrollSelected.value = scrollTarget.value
                            listState.animateScrollToItem(scrollTarget.value)
                            break
                        }
                    }
                }
            }
        }
}
