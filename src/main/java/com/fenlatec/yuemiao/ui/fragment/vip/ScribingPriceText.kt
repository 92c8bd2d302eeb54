/*
 * Formats the item's scribingPrice through CurrencyFormatter and sizes the result at 12sp
 * converted to pixels, two sp smaller than DoublePriceText.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.text.SpannableString
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.ui.fragment.CurrencyFormatter
import dimen.floatToPx
import dimen.spToFloat
import util.absoluteSize

class ScribingPriceText(
    private val item: PricingStrategyItem,
) : () -> SpannableString {

    override fun invoke(): SpannableString {
        return CurrencyFormatter.formatPrice(item.scribingPrice.toString()).toString()
            .absoluteSize(12F.spToFloat().floatToPx())
    }
}
