package com.fenlatec.yuemiao.ui.fragment

import app.binding.SubDetailBinding
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.delay
import vp.d_2

class CountdownTask(private val countdown: ObjectRef<d_2>, private val subDetailFragment: SubDetailFragment, private val binding: SubDetailBinding) {
    suspend operator fun invoke() {
        // One pass per second for seconds passes. When seconds is zero or negative, the loop body never
        // runs.
        for (i in 0 until countdown.element.seconds.toInt()) {
            if (i >= 0) {
                val minutes = countdown.element.toMinutesPart()
                val seconds = countdown.element.toSecondsPart()

                // Pads each part to two digits, so 5 minutes and 7 seconds shows "05:07".
                val formattedMinutes = minutes.toString().padStart(2, '0')
                val formattedSeconds = seconds.toString().padStart(2, '0')

                val timeText = "$formattedMinutes:$formattedSeconds"
                binding.countdownText.text = timeText
            }

            // The shared value is updated so that other readers see the remaining time
            countdown.element = countdown.element.minusSeconds(1)
            delay(1000)
        }

        // Runs once the loop ends, even if it never ticked.
        subDetailFragment.reload()
        binding.countdownText.visibility = subDetailFragment.goneValue

    }
}
