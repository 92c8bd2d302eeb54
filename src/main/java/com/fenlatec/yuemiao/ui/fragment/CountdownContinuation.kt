/*
 * Shows the lottery countdown and runs a ticking coroutine in the fragment's lifecycle scope, kept
 * in countdownJob; ticks rewrite the text, and EndedLaunchAction runs when it ends.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import timing.Countdown
import app.lottery.LotteryDerailUi

class CountdownContinuation(
    private val fragment: OrderFragment,
    private val countdown: Countdown
) {
    fun run() {
        fragment.binding.lotteryCountdown.show()
            fragment.countdownJob =
                LotteryDerailUi.countDownCoroutine(
                    total = countdown.remaining().toInt(),
                    scope = fragment.lifecycleScope,
                    onTick = { d ->
                        val hours = ((d / 1000) % 216000 / 3600).toString()
                        val minutes = ((d / 1000) % 216000 % 3600 / 60).toString()
                        val seconds = ((d / 1000) % 216000 % 3600 % 60).toString()
                        fragment.binding.lotteryCountdownText.text = fragment.getString(2131952379, hours, minutes, seconds)
                    },
                    onFinish = EndedLaunchAction(fragment)
                )
    }
}
