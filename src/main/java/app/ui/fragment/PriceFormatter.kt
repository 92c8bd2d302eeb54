package app.ui.fragment

import com.fenlatec.yuemiao.ui.fragment.formatDecimal
import com.fenlatec.yuemiao.ui.fragment.removeTrailingZeros

// Price is given in cents and shown in yuan with two decimals
fun formatPrice(priceLong: Long): String {
    // Cents become yuan first, e.g. 12345 becomes 123.45 before formatting.
    return "¥ " + removeTrailingZeros(formatDecimal(priceLong / 100.0, 2))
}

/** The same for Int and other whole-cent amounts. */
fun formatPrice(price: Number): String = formatPrice(price.toLong())

/** Cents shown as "¥ " yuan, under the object name some callers use. */
object PriceFormatter {
    @JvmStatic
    fun formatPrice(price: Number): String = centsToYuanText(price.toLong())

    @JvmStatic
    fun format(price: Number): String = centsToYuanText(price.toLong())
}

private fun centsToYuanText(cents: Long): String = formatPrice(cents)
