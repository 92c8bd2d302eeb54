package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.threeten.bp.Duration

// Ticks the countdown once per second for as many steps as it held at the start.
suspend fun pollingTimer(elapsedState: MutableState<Duration>, fragment: CheckUpSubDetailFragment) {
    // The count is read once, so later changes to the state do not change how many ticks run.
    repeat(elapsedState.value.seconds.toInt()) {
        delay(1000L)
        elapsedState.value = elapsedState.value.minusSeconds(1L)
        if (elapsedState.value.isZero) {
            // This can run on any tick where isZero holds, not only the last one.
            fragment.loadAllData()
        }
    }
}
