/*
 * Formats a nullable price as a span sized at 14sp converted to pixels; a null price renders as
 * the text "null".
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.text.SpannableString
import dimen.floatToPx
import dimen.spToFloat
import util.absoluteSize

class DoublePriceText(
    private val price: Double?,
) : () -> SpannableString {

    override fun invoke(): SpannableString {
        return price.toString().absoluteSize(14F.spToFloat().floatToPx())
    }
}
