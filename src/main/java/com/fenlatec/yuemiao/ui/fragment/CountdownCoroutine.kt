/*
 * Runs a countdown on textSixteen, updating it once per second for g() ticks. When the ticks end,
 * it reloads the subscription data and hides the label. Each tick writes its k(1L) result back
 * into the shared ref.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import ik.t_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import zl.d_2

class CountdownCoroutine(
    private val timeRange: Ref.ObjectRef<d_2>,
    private val fragment: SubDetailFragment,
    private val binding: FragmentOrderDetailBinding,
) {
    suspend fun run() {
        val n = timeRange.element.g().toInt()
        for (i in 0 until n) {
            if (i >= 0) {
                binding.textSixteen.setText("${
                    t_2.i0(timeRange.element.E().toString(), 2, '0')
                }:${t_2.i0(timeRange.element.G().toString(), 2, '0')}")
            }
            // Writing into the Ref lets the holder of the same ObjectRef see the value after each
            // tick.
            timeRange.element = timeRange.element.k(1L)
            delay(1000L)
        }
        fragment.reloadSubscribeData()
        binding.textSixteen.setVisibility(
            fragment.getGoneVisibility()
        )
    }
}
