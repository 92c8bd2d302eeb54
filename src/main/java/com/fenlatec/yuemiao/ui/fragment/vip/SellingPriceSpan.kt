/*
 * Wraps a pricing item as a function that yields its sellingPrice as a sized span.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import util.DensityUtils
import spans.absoluteSize
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import android.text.SpannableString

class SellingPriceSpan(private val item: PricingStrategyItem) : () -> SpannableString {
    override fun invoke(): SpannableString {
        // Same sizing as FirstPriceSpan: 20sp converted to pixels, recomputed on every call.
        return formatPrice(item.sellingPrice.toString()).toString().absoluteSize(DensityUtils.roundPx(DensityUtils.spToPx(20f)))
    }
}
