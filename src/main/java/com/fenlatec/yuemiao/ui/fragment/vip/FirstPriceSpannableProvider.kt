/*
 * Builds the first price as formatPrice text at 28 dp in pixels. Each call rebuilds the text from
 * the current pricingStrategyItem, and it fits wherever a () -> SpannableString is expected.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.text.SpannableString
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import util.DensityUtils
import span.absoluteSize

class FirstPriceSpannableProvider(private val pricingStrategyItem: PricingStrategyItem) : () -> SpannableString {
    override fun invoke(): SpannableString = formatPrice(pricingStrategyItem.firstPrice.toString()).toString()
        .absoluteSize(DensityUtils.toPx(DensityUtils.dp(28f)))
}
