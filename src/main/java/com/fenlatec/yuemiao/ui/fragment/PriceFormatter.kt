package com.fenlatec.yuemiao.ui.fragment

/**
 * Number formatting for prices (yuan, after callers divide cents by 100) and distances (km):
 * format(19.9, 2) is "19.90", rounded half up; callers trim zeros with formatPrice().
 */
object PriceFormatter {
    @JvmStatic
    fun format(value: Number, digits: Int): String = formatDecimal(value.toDouble(), digits)

    /** The same rounding; callers use its text (`.toString()`, formatPrice). */
    @JvmStatic
    fun round(value: Number, digits: Int): String = formatDecimal(value.toDouble(), digits)

    /** Drops trailing fraction zeros: "19.90" is "19.9", "12.00" is "12". */
    @JvmStatic
    fun stripZeros(text: String): String = removeTrailingZeros(text)
}

/** The same formatter under the other name callers use. */
typealias MoneyFormatter = PriceFormatter

/** Yuan with [digits] decimals, rounded half up: (12.345).formatPrice(2) is "12.35". */
fun Double.formatPrice(digits: Int): String = formatDecimal(this, digits)

/** Price text without trailing fraction zeros: "12.50" is "12.5", "12.00" is "12". */
fun String.formatPrice(): String = removeTrailingZeros(this)
