package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.threeten.bp.Duration

internal suspend fun CountdownCoroutine(
    countdownState: MutableState<Duration>,
    fragment: InspectionSubDetailFragment
) {
    // Ticks once per second, decreasing the remaining duration by one each time
    repeat(countdownState.value.seconds.toInt()) {
        // The tick count is read from seconds once at start; the finish check below runs on every
        // tick.
        delay(1000)
        countdownState.value = countdownState.value.minusSeconds(1L)
        if (countdownState.value.isZero) {
            fragment.onCountdownFinished()
        }
    }
}
