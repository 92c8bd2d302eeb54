package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Division by 100 at scale 2 is exact for any Int, e.g. 180000 becomes "1800" and 1850 becomes
 * "18.5".
 */
fun formatCents(cents: Int): String =
    BigDecimal(cents)
        .divide(BigDecimal(100), 2, RoundingMode.DOWN)
        .stripTrailingZeros()   // 1800.00 → 1800
        .toPlainString()        // 防止出现科学计数法
