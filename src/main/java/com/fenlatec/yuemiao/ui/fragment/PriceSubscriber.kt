/*
 * Renders a countdown into tvRemainingTime each time a subscription calls back with the remaining
 * time. The callback launches on the fragment's lifecycle scope and waits until the fragment is
 * resumed, so the binding is touched only while the views exist. It then splits the value with
 * formatRemainingTime and builds a bold, tag-spanned string with PrivacyTextBuilder.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import span.PrivacyTextBuilder
import util.SubscribeScope
import app.util.TagSpan
import kotlinx.coroutines.launch

internal class PriceSubscriber(
  private val fragment: VaccineDetailFragment,
) : Function2<SubscribeScope, Long, Unit> {
  override fun invoke(subscribe: SubscribeScope, remaining: Long) {
    fragment.lifecycleScope.launch {
      // Rebuild the countdown text once the fragment is resumed
      fragment.withResumed {
        // Indexes 0 to 4 are read below, so formatRemainingTime must return at least five parts or
        // this throws.
        val parts = fragment.formatRemainingTime(remaining)
        PrivacyTextBuilder.with(fragment.binding.tvRemainingTime)
          .append("仅剩").appendSpace(DensityUtil.dp(4)).append(parts[0]).setBold()
          .setSpans(TagSpan(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFFF443D"), DensityUtil.dp(2), DensityUtil.dp(4).toFloat()))
          .appendSpace(DensityUtil.dp(2)).append(parts[1]).setBold()
          .appendSpace(DensityUtil.dp(2)).append(parts[2]).setBold()
          .setSpans(TagSpan(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFFF443D"), DensityUtil.dp(2), DensityUtil.dp(4).toFloat()))
          .appendSpace(DensityUtil.dp(2)).append(parts[3]).setBold()
          .appendSpace(DensityUtil.dp(2)).append(parts[4]).setBold()
          .setSpans(TagSpan(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFFF443D"), DensityUtil.dp(2), DensityUtil.dp(4).toFloat()))
          .create()
      }
    }
  }
}
