/*
 * Draws one Compose Tab per entry in fragment.tabNames and marks it selected when
 * TabRowContent.getSelectedIndex, read from the shared selectedIndex state, equals its position.
 * The click handler is remembered per state and index, so recompositions reuse the same
 * TabSelectAction.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class TabRowItems(
    private val fragment: SubListFragment,
    private val selectedIndex: MutableState<Int>,
) {

    @Composable
    operator fun invoke() {
        drawTabs()
    }

    @Composable
    fun drawTabs() {
        for ((index, value) in fragment.tabNames.withIndex()) {
            val selected: Boolean = TabRowContent.getSelectedIndex(selectedIndex) == index
            Tab(
                selected = selected,
                onClick = remember(selectedIndex, index) { TabSelectAction(index, selectedIndex) },
                content = { TabLabelContent(selected, value)(this) },
                modifier = Modifier
            )
        }
    }
}
