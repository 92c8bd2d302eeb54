// Stand-in for f3.d0_2, the shortened androidx.compose.ui.text.TextLayoutResult: m = lineCount,
// C(line) = isLineEllipsized, r(line) = getLineBottom; a value wraps the real result.
package f3

import androidx.compose.ui.text.TextLayoutResult

class d0_2(@JvmField val real: TextLayoutResult) {
    fun m(): Int = real.lineCount
    fun C(line: Int): Boolean = real.isLineEllipsized(line)
    fun r(line: Int): Float = real.getLineBottom(line)
}
