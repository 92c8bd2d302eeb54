/*
 * When the subscription fires, this waits for the fragment to be resumed, then clears the view
 * model's bean tip and hides beanTipLayer. The remaining time is ignored.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import util.SubscribeScope
import kotlinx.coroutines.launch

internal class TipLayerSubscriber(
  private val fragment: VaccineDetailFragment,
) : Function2<SubscribeScope, Long, Unit> {
  override fun invoke(finish: SubscribeScope, remaining: Long) {
    fragment.lifecycleScope.launch {
      fragment.withResumed {
        fragment.viewModel.updateBeanTip(null)
        fragment.binding.beanTipLayer.hide()
      }
    }
  }
}
