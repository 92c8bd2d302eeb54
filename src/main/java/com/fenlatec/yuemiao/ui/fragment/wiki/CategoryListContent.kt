package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import app.ui.wiki.WikiIndexUiState

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the category list; each entry selects its category and scrolls
 * to it when clicked.
 */
fun CategoryListContent(
    uiState: WikiIndexUiState,
    selectedIndex: MutableState<Int>,
    anchorIndex: MutableState<Int>,
    coroutineScope: CoroutineScope,
    listState: LazyListState
): LazyListScope.() -> Unit = {
    uiState.encyclopaediaIndex
        .categoryVoList
        .forEachIndexed { itemIndex, item ->
            item(
                content = CategoryItemContent(
                    item,
                    selectedIndex,
                    itemIndex,
                    uiState,
                    anchorIndex,
                    coroutineScope,
                    listState
                )
            )
        }
}
