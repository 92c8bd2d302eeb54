/*
 * Builds the selling price as formatPrice text at 28 dp in pixels, the same size as the first
 * price. It is rebuilt from pricingStrategyItem on each call.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.text.SpannableString
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import util.DensityUtils
import span.absoluteSize

class SellingPriceSpannableProvider(private val pricingStrategyItem: PricingStrategyItem) : () -> SpannableString {
    override fun invoke(): SpannableString = formatPrice(pricingStrategyItem.sellingPrice.toString()).toString()
        .absoluteSize(DensityUtils.toPx(DensityUtils.dp(28f)))
}
