/*
 * Builds the selling price as a SpannableString, formatting sellingPrice and sizing it absolutely
 * at 28dp, converted to px and then to sp.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.text.SpannableString
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.ui.fragment.formatDecimalPrice
import span.absoluteSize
import util.DensityUtils

class SellingPriceText(private val item: PricingStrategyItem) : Function0<SpannableString> {
    override fun invoke(): SpannableString {
        return absoluteSize(
            formatDecimalPrice(item.sellingPrice.toString()).toString(),
            DensityUtils.pxToSp(DensityUtils.dpToPx(28f)),
        )
    }
}
