package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

class TabItemsContent(
    private val selectedTab: MutableState<Int>,
    private val selectedLabel: MutableStateFlow<String>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Tabs follow the order of vaccineTypes, so a tab's position is the same index used
        // for selection, label lookup and the indicator.
        vaccineTypes.forEachIndexed { index, label ->
            Tab(selected = selectedTab.value == index,
                onClick = TabSelectAction(index, selectedLabel, selectedTab),
                text = TabLabelContent(
                    index,
                    label,
                    selectedTab
                ),
            )
        }
    }
}
