/*
 * Builds the scribing price as formatPrice text at 18 dp in pixels, smaller than the 28 dp first
 * and selling prices. It is rebuilt from pricingStrategyItem on each call.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.text.SpannableString
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import util.DensityUtils
import span.absoluteSize

class ScribingPriceSpannableProvider(private val pricingStrategyItem: PricingStrategyItem) : () -> SpannableString {
    override fun invoke(): SpannableString = formatPrice(pricingStrategyItem.scribingPrice.toString()).toString()
        .absoluteSize(DensityUtils.toPx(DensityUtils.dp(18f)))
}
