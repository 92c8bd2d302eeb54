// Stand-in for k2.o_2, the shortened androidx.compose.ui.graphics.Path (a = Path(), m = moveTo, q = lineTo).
package k2

import androidx.compose.ui.graphics.Path

class o_2(@JvmField val real: Path) {
    fun m(x: Float, y: Float) = real.moveTo(x, y)

    fun q(x: Float, y: Float) = real.lineTo(x, y)

    companion object {
        @JvmStatic fun a(): o_2 = o_2(Path())
    }
}
