package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.x_2

/**
 * index must be in range for vaccineTypes, or the lookup throws.
 */
fun tabSelectAction(
    index: Int,
    selectedTab: MutableState<Int>,
    titleFlow: x_2<String>
) {
    selectedTab.value = index
    titleFlow.tryEmit(vaccineTypes[index].first)
}
