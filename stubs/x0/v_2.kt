// Stand-in for x0.v_2, the shortened androidx.compose.ui.graphics.Brush of the second shrink: b = Brush.Companion,
// a_2.e = verticalGradient$default (as k2.w_2; the brush made is a k2.w_2).
package x0

import androidx.compose.ui.graphics.Color

class v_2 private constructor() {
    class a_2 private constructor() {
        companion object {
            @JvmStatic
            fun e(companion: k2.w_2.a_2, colors: List<Color>, startY: Float, endY: Float, tileMode: Int, mask: Int, unused: Any?): k2.w_2 =
                k2.w_2.a_2.e(companion, colors, startY, endY, tileMode, mask, unused)
        }
    }

    companion object {
        @JvmField val b: k2.w_2.a_2 = k2.w_2.b
    }
}
