/*
 * Renders each countdown tick into the fragment's countdown text. The remaining milliseconds
 * become a TimeRange, and pieces built from it are concatenated after a fixed label, with minutes
 * and seconds zero-padded and highlighted in the white and pink colors. Each tick launches its own
 * coroutine on the fragment's lifecycle scope.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.lifecycle.lifecycleScope
import app.util.build
import util.concat
import spans.highlight
import timeformat.padTime
import timing.TimeRange

class CountdownTickListener(private val fragment: SecKillDetailFragment) :
    (Long) -> Unit {
    override fun invoke(millis: Long) {
        // launchWhenStarted holds the update until the fragment is at least started, so ticks
        // received while it is stopped are applied later.
        fragment.lifecycleScope.launchWhenStarted {
            val timeRange = TimeRange.fromMillis(millis)
            fragment.binding.countdownText.text =
                "距秒杀开始还有".concat(build(PriceSpanProvider(timeRange, fragment)))
                    .concat("天")
                    .concat(build(PriceSpanProviderAlt(timeRange, fragment)))
                    .concat(":")
                    .concat(build {
                        highlight(
                            timeRange.minutes().padTime(),
                            fragment.getWhiteColor(),
                            fragment.getPinkColor()
                        )
                    })
                    .concat(":")
                    .concat(build {
                        highlight(
                            timeRange.seconds().padTime(),
                            fragment.getWhiteColor(),
                            fragment.getPinkColor()
                        )
                    })
        }
    }
}
