/*
 * Shows the countdown view and starts a countdown of the range's total seconds on the fragment's
 * lifecycle scope. The tick and finish handlers each relaunch their UI update through
 * launchWhenStarted.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import datetime.TimeRange
import kotlinx.coroutines.CoroutineScope
import timer.countDown

class CountdownStartCoroutine(private val fragment: OrderFragment, private val timeRange: TimeRange) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.lotteryCountdown.show()
        // The returned job is kept in the fragment's countdownJob field; the range's total seconds
        // are narrowed to Int before counting.
        fragment.countdownJob =
            countDown(
                timeRange.totalSeconds().toInt(),
                scope = fragment.lifecycleScope,
                onTick = CountdownTickHandler(fragment),
                onFinish = CountdownFinishHandler(fragment)
            )
    }
}
