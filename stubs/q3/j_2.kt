// Stand-in for q3.j_2, the shortened androidx.compose.ui.text.style.TextAlign (d2.j_2 in the second shrink):
// b = TextAlign.Companion (getters in the alphabetical order of the real ones: a Center, b End, c Justify,
// d Left, e Right, f Start), g = box-impl (the boxed real TextAlign).
package q3

import androidx.compose.ui.text.style.TextAlign

class j_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): Int = TextAlign.Center.v()
        fun b(): Int = TextAlign.End.v()
        fun c(): Int = TextAlign.Justify.v()
        fun d(): Int = TextAlign.Left.v()
        fun e(): Int = TextAlign.Right.v()
        fun f(): Int = TextAlign.Start.v()
    }

    companion object {
        @JvmField val b: a_2 = a_2()

        @JvmStatic fun g(value: Int): TextAlign = TextAlign.values().first { it.v() == value }
    }
}

/** The Int a TextAlign stands for (its position among the real values, counted from 1). */
internal fun TextAlign.v(): Int = TextAlign.values().indexOf(this) + 1
