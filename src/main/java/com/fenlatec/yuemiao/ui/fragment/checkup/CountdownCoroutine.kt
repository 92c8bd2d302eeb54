package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.threeten.bp.Duration

/** 倒计时协程：每秒把剩余时长减一秒，必要时通知 fragment。 */
@Suppress("unused")
private suspend fun runCountdown(state: MutableState<Duration>, fragment: CheckUpSubDetailFragment) {
    // The loop count is fixed from seconds at start, so later state changes do not extend or shorten
    // it.
    for (i in 0..<state.value.seconds.toInt()) {
        delay(1000)
        // Assigning a new value to state notifies its readers.
        state.value = state.value.minusSeconds(1L)
        if (state.value.isZero) {
            fragment.loadAllData()
        }
    }
}
