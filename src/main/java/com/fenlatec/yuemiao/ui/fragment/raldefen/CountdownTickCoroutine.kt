package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.time.TimeRange

class CountdownTickCoroutine(
    private val countState: MutableState<TimeRange>,
    private val fragment: InspectionSubDetailFragment
) {

    // Counts down once per second and reloads the data when the time runs out
    suspend fun invoke() {
        // The tick count is fixed up front. For example, 90 s remaining gives 90 ticks, and zero
        // or less gives none.
        val total = countState.readTimeRange().remainingSeconds.toInt()
        repeat(total) {
            delay(1000)
            countState.writeTimeRange(countState.readTimeRange().minusSeconds(1))
            // loadData runs on any tick that leaves the range expired.
            if (countState.readTimeRange().isExpired()) {
                fragment.loadData()
            }
        }
    }
}
