/*
 * Builds one tab from a label list and a shared selected index. A tab counts as selected when the
 * state equals its index, and clicking it launches a coroutine that writes that index.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class TabItem(
    private val list: List<String>,
    private val selectedState: MutableState<Int>,
    private val scope: CoroutineScope,
) {

    @Composable
    fun buildTabItem(index: Int) {
        // Throws if index is outside the list.
        val item = list[index]
        val selected = selectedState.value == index
        Tab(
            selected = selected,
            onClick = TabSelectionClick(scope, index, selectedState),
            modifier = Modifier,
        ) {
            TabLabel(
                selected = selected,
                label = item,
            ).buildTabLabel()
        }
    }
}
