/*
 * Runs an end-of-sale countdown in a detail popup, timed against the server's clock rather than
 * the phone's. load asks the server for the current time, measures the time left until the item's
 * end time, and subtracts half of the request's round trip. It then stops any countdown the popup
 * is still running and starts a new one whose ticks redraw the popup's countdown text. The new job
 * is stored on the popup, so the next call can stop it first.
 */
package com.fenlatec.yuemiao.view

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.ui.fragment.dp
import kotlinx.coroutines.cancelAndJoin
import app.mitavio.concatSpans
import app.util.build as buildSpan
import app.util.foregroundColor
import app.util.tagSpan
import app.vaccine.countDownCoroutines
import app.vaccine.padInt
import app.vaccine.padLong
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import timeutil.DateTimeUtil.toDateTime

class LoadCountdownCoroutine(private val vo: PhysicaldetailsVo, private val pop: ConvenientOrderProDetailPop) {

    suspend fun load() {
        val startTime = LocalDateTime.now()
        val response = ApiClient.service.seckillNow2()
        // A failed request returns before the old countdown is touched, so that countdown keeps
        // running.
        if (!response.ok) return

        // time spent on the request, half of it is taken off the remaining time
        val startTimeRange = Duration.between(startTime, LocalDateTime.now())
        val endTime = toDateTime(vo.endTimeMills)
        // Example: the server says 10:00:00, the end is 10:05:00 and the request took 400 ms. That
        // gives 300 s less 200 ms, or 299.8 s, and seconds passes on 299.
        val timeRange: Duration = Duration.between(toDateTime(response.data.toLong()), endTime)
                .minusMillis(startTimeRange.toMillis() / 2)
        val job = pop.job
        // cancelAndJoin suspends until the old countdown has stopped, so it is no longer running
        // when the new one starts.
        if (job != null && job.isActive) job.cancelAndJoin()
        val countDownCoroutines = countDownCoroutines(
            timeRange.seconds, onTick = { millisUntilFinished ->
                pop.lifecycleScope.launchWhenStarted {
                    // The tick value is read as seconds. Days are shown as plain white text, and
                    // hours, minutes and seconds each as a padded tag.
                    val timeDiff = Duration.ofSeconds(millisUntilFinished)
                    pop.checkupBinding.countdownText.text = "距活动结束 ".concatSpans(buildSpan {
                        foregroundColor(Color.parseColor("#FFFFFFFF"), timeDiff.toDaysPart().padLong())
                    }).concatSpans(" 天 ").concatSpans(buildSpan {
                        tagSpan(timeDiff.toHoursPart().padInt(), pop.maskColor, pop.whiteColor, 2.dp, 4.dp.toFloat())
                    }).concatSpans(" : ").concatSpans(buildSpan {
                        tagSpan(timeDiff.toMinutesPart().padInt(), pop.maskColor, pop.whiteColor, 2.dp, 4.dp.toFloat())
                    }).concatSpans(" : ").concatSpans(buildSpan {
                        tagSpan(timeDiff.toSecondsPart().padInt(), pop.maskColor, pop.whiteColor, 2.dp, 4.dp.toFloat())
                    })
                }
            }, onFinish = {
                pop.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // nothing is done when the countdown finishes
                }
            }, pop.lifecycleScope)
        pop.job = countDownCoroutines
    }
}
