/*
 * Turns metres into text: under 1000 gives whole metres (999.9 → "999m"), otherwise kilometres to
 * two places (1234.5 → "1.23km"); null or ≤0 gives null.
 */
package app.util

import java.math.BigDecimal
import java.math.RoundingMode

fun formatDistance(distance: Double?): String? {
    if (distance == null || distance <= 0) return null
    return if (distance >= 1000) {
        val bd = BigDecimal(distance).divide(BigDecimal(1000), 2, RoundingMode.HALF_UP)
        bd.toPlainString() + "km"
    } else {
        distance.toInt().toString() + "m"
    }
}
