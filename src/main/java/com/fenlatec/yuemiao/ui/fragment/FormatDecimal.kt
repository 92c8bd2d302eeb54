package com.fenlatec.yuemiao.ui.fragment

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * value with exactly digits decimals, rounded half up: formatDecimal(19.9, 2) is "19.90".
 */
fun formatDecimal(value: Double, digits: Int): String =
    BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString()

/** Drops trailing fraction zeros: "19.90" is "19.9", "12.00" is "12"; text without a dot stays. */
fun removeTrailingZeros(text: String): String =
    if (text.contains('.')) text.trimEnd('0').trimEnd('.') else text
