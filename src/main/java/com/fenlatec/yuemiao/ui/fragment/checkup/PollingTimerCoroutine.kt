package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Ticks the countdown once per second for as many steps as it held at the start.
suspend fun pollingTimer(elapsedState: MutableState<vp.d_2>, fragment: CheckUpSubDetailFragment) {
    // The count is read once, so later changes to the state do not change how many ticks run.
    repeat(elapsedState.value.g().toInt()) {
        delay(1000L)
        elapsedState.value = elapsedState.value.k(1L)
        if (elapsedState.value.i()) {
            // This can run on any tick where i() holds, not only the last one.
            fragment.initData()
        }
    }
}
