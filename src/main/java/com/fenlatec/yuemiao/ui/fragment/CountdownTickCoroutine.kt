/*
 * Converts a remaining-seconds value back into a TimeRange and writes its parts to the countdown
 * label, so parts 1, 2 and 5 read 1时2分5秒.
 */
package com.fenlatec.yuemiao.ui.fragment

import datetime.TimeRange
import kotlinx.coroutines.CoroutineScope

class CountdownTickCoroutine(private val seconds: Int, private val fragment: OrderFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val time = TimeRange.fromSeconds(seconds.toInt())
        fragment.binding.countdownTime.text = "${time.hoursPart()}时${time.minutesPart()}分${time.secondsPart()}秒"
    }
}
