package app.util

import java.math.BigDecimal

/** Prices arrive in cents (fen) and are shown in yuan without trailing zeros: 9900 gives "99", 9950 "99.5". */
object PriceFormatter {
    @JvmStatic
    fun formatCents(cents: Int): String = BigDecimal(cents).movePointLeft(2).stripTrailingZeros().toPlainString()
}
