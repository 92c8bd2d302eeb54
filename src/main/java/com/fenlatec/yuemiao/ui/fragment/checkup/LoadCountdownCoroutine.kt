/*
 * Reads the server's current time, works out how many seconds remain until the activity's end
 * time, and starts a countdown that rewrites tvCountdown on every tick; when it finishes, the
 * counter is hidden and the subscribe button gets a different background. The fragment's job field
 * is the shared state: any earlier countdown still active is cancelled and awaited before the new
 * one is stored. If the time request does not come back ok, only the initial view reset happens
 * and no countdown is started.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.ui.fragment.seckill.toMoment
import extensions.dp
import kotlinx.coroutines.cancelAndJoin
import spans.appendSpan
import spans.appendText
import spans.concatSpans
import spans.evaluate
import app.util.foregroundColor
import spans.roundedBackground
import utils.countDownCoroutines
import utils.padIntDefault
import utils.padIntDefaultAlt
import vp.d_2
import vp.g_2

suspend fun loadCountdownCoroutine(
    fragment: CheckUpDetailFragment,
    vo: PhysicaldetailsVo
) {

    // These view changes come before the network call, so they still apply when the server time
    // request fails.
    fragment.binding
        .tvActivityCounter
        .visibility = View.GONE
    fragment.binding
        .tvAdviceSubscribe
        .setBackgroundResource(R.drawable.bg_checkup_detail_detail_subscribe)

    // This reading is taken before the request so the time spent waiting for the server can be
    // measured afterwards.
    val requestStart = g_2.now()
    val resp = App.apiService.now()

    // server time
    if (resp.ok) {
        // Example: if the request took 400 ms, 200 ms is taken off the remaining time on the next
        // steps.
        val roundTrip = d_2.between(requestStart, g_2.now())

        // activity end moment
        val endMoment = toMoment(vo.endTimeMills)

        // server's current moment
        val serverMoment = toMoment(resp.data)

        // time left until the end, corrected by half the request round trip
        val remaining = d_2.between(serverMoment, endMoment).minusMillis(roundTrip.toMillis() / 2)

        // Each tick launches a new coroutine with launchWhenStarted on the fragment's own
        // lifecycleScope, so the text is only written while the fragment is started; onFinish uses
        // the view lifecycle's scope instead.
        val onTick: (Long) -> Unit = { t: Long ->
            // show the remaining days, hours, minutes and seconds
            fragment.lifecycleScope.launchWhenStarted {
                val duration = d_2.ofSeconds(t)
                // The text is built inside-out: the prefix and the white days figure, then " 天 ",
                // then hours, minutes and seconds, each on a rounded background in the fragment's
                // countdown colours, separated by " : ".
                fragment.binding.tvCountdown.text =
                    appendSpan(
                        appendText(
                            appendSpan(
                                appendText(
                                    appendSpan(
                                        appendText(
                                            concatSpans(
                                                "距活动结束 ",
                                                evaluate {
                                                    foregroundColor(
                                                        Color.parseColor("#FFFFFFFF"),
                                                        duration.toDaysPart().padIntDefaultAlt()
                                                    )
                                                }
                                            ),
                                            " 天 "
                                        ),
                                        evaluate {
                                            // Hours, minutes and seconds pass the same dp(2) and
                                            // dp(4) arguments, so a styling change must be made in
                                            // all three places.
                                            roundedBackground(
                                                duration.toHoursPart().padIntDefault(),
                                                fragment.countdownBackgroundColor,
                                                fragment.countdownTextColor,
                                                dp(2),
                                                dp(4).toFloat()
                                            )
                                        }
                                    ),
                                    " : "
                                ),
                                evaluate {
                                    roundedBackground(
                                        duration.toMinutesPart().padIntDefault(),
                                        fragment.countdownBackgroundColor,
                                        fragment.countdownTextColor,
                                        dp(2),
                                        dp(4).toFloat()
                                    )
                                }
                            ),
                            " : "
                        ),
                        evaluate {
                            roundedBackground(
                                duration.toSecondsPart().padIntDefault(),
                                fragment.countdownBackgroundColor,
                                fragment.countdownTextColor,
                                dp(2),
                                dp(4).toFloat()
                            )
                        }
                    )
            }
        }

        // hide the counter once the activity has ended
        val onFinish: () -> Unit =
            {
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    fragment.binding.tvActivityCounter.visibility = View.GONE
                    fragment.binding.tvAdviceSubscribe.setBackgroundResource(R.drawable.bg_checkup_detail_controller16)
                }
            }

        // Waiting with cancelAndJoin lets the old countdown stop fully before it is replaced;
        // without this, two countdowns could both write to tvCountdown.
        fragment.job?.let {
            if (it.isActive) {
                it.cancelAndJoin()
            }
        }

        // launch job
        fragment.job = countDownCoroutines(
            total = remaining.seconds,
            onTick = onTick,
            onFinish = onFinish,

            scope = fragment.lifecycleScope,
        )
    }

}
