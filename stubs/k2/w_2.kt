// Stand-in for k2.w_2, the shortened androidx.compose.ui.graphics.Brush (x0.v_2 in the second shrink):
// b = Brush.Companion; a_2.e = Brush.Companion.verticalGradient$default(companion, colors, startY, endY,
// tileMode, mask, marker).
package k2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

class w_2(@JvmField val real: Brush) {
    class a_2 internal constructor() {
        companion object {
            @JvmStatic
            fun e(companion: a_2, colors: List<Color>, startY: Float, endY: Float, tileMode: Int, mask: Int, unused: Any?): w_2 =
                w_2(
                    Brush.verticalGradient(
                        colors,
                        if (mask and 2 != 0) 0f else startY,
                        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
                        if (mask and 8 != 0) TileMode.Clamp else tileModeOf(tileMode),
                    ),
                )

            /**
             * Any int other than 1, 2 or 3 comes back as Clamp in this stub, though only 0 stands
             * for Clamp in the real TileMode.
             */
            private fun tileModeOf(mode: Int): TileMode = when (mode) {
                1 -> TileMode.Repeated
                2 -> TileMode.Mirror
                3 -> TileMode.Decal
                else -> TileMode.Clamp
            }
        }
    }

    override fun equals(other: Any?) = other is w_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val b: a_2 = a_2()
    }
}
