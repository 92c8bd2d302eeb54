/*
 * Wraps a pricing item as a function that yields its firstPrice as a sized span.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import util.DensityUtils
import spans.absoluteSize
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import android.text.SpannableString

class FirstPriceSpan(private val item: PricingStrategyItem) : () -> SpannableString {
    override fun invoke(): SpannableString {
        // Each call reformats the price and applies absoluteSize with 20sp converted to pixels by
        // DensityUtils.
        return formatPrice(item.firstPrice.toString()).toString().absoluteSize(DensityUtils.roundPx(DensityUtils.spToPx(20f)))
    }
}
