// Stand-in for k2.e0_2, the shortened androidx.compose.ui.graphics.Color (x0.d0_2 in the second shrink):
// b = Color.Companion, whose getters keep the shrink's names (alphabetical order of the real getters that
// the shrink kept: a Black ... e Transparent, f Unspecified, g White); h = box-impl.
package k2

import androidx.compose.ui.graphics.Color

class e0_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): Long = colorOut(Color.Black)
        fun e(): Long = colorOut(Color.Transparent)
        fun f(): Long = colorOut(Color.Unspecified)
        fun g(): Long = colorOut(Color.White)
    }

    companion object {
        @JvmField val b: a_2 = a_2()

        /** box-impl: the boxed real Color. */
        @JvmStatic fun h(packed: Long): Color = colorIn(packed)
    }
}
