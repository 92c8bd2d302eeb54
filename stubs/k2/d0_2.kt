// Stand-in for k2.d0_2, the shortened Color.Companion holder as called from real Compose code (the value is a
// real Color): b.a() = Color.Black (same letters as k2.e0_2.b).
package k2

import androidx.compose.ui.graphics.Color

class d0_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): Color = Color.Black
    }

    companion object {
        @JvmField val b: a_2 = a_2()
    }
}
