package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

class TabSelectAction(
    private val index: Int,
    private val selectedLabel: MutableStateFlow<String>,
    private val selectedTab: MutableState<Int>,
) : Function0<Unit> {

    /**
     * The index must also be valid for vaccineTypes, where the label is looked up.
     */
    override fun invoke() {
        selectedTab.value = index
        selectedLabel.value = vaccineTypes[index].first
    }
}

/**
 * index must be in range for vaccineTypes, or the lookup throws.
 */
fun tabSelectAction(
    index: Int,
    selectedTab: MutableState<Int>,
    titleFlow: MutableStateFlow<String>
) {
    selectedTab.value = index
    titleFlow.tryEmit(vaccineTypes[index].first)
}
