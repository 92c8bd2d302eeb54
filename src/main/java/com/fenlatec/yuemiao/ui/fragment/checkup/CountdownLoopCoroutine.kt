/*
 * Counts a Compose-held duration down one second at a time and reloads the fragment's data once it
 * reaches zero.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import org.threeten.bp.Duration
import kotlinx.coroutines.delay

suspend fun CheckUpSubDetailFragment.countdownLoop(
    holder: MutableState<Duration>,
    fragment: CheckUpSubDetailFragment
) {
    // The tick count is fixed up front from the whole seconds of the starting value. For example,
    // 3s gives three ticks, and any sub-second part is ignored.
    for (i in 0 until holder.value.seconds.toInt()) {
        delay(1000)
        holder.value = holder.value.minusSeconds(1L)

        if (holder.value.isZero) {
            fragment.loadAllData()
        }
    }
}
