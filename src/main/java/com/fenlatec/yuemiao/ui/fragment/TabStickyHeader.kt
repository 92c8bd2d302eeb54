/*
 * Builds the sticky tab row for the lazy list, wiring one selectedTab state into the row's
 * selected index, its indicator and its tabs, plus selectedLabel into the tabs.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

class TabStickyHeader(
    private val selectedTab: MutableState<Int>,
    private val selectedLabel: MutableStateFlow<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    private fun LazyItemScope.HeaderContent() {
        ScrollableTabRow(
            selectedTabIndex = selectedTab.value,
            edgePadding = 0.dp,
            indicator = TabIndicator(selectedTab),
            tabs = TabItemsContent(selectedTab, selectedLabel),
        )
    }

    @Composable
    override operator fun invoke(items: LazyItemScope) {
        items.HeaderContent()
    }
}
