// Stand-in for q3.t_2, the shortened androidx.compose.ui.text.style.TextOverflow: a = TextOverflow.Companion
// (a Clip, b Ellipsis, c Visible); values travel as Int.
package q3

import androidx.compose.ui.text.style.TextOverflow

class t_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): Int = 1
        fun b(): Int = 2
        fun c(): Int = 3
    }

    companion object {
        @JvmField val a: a_2 = a_2()

        /** The real TextOverflow of an Int as a_2 hands them out. */
        @JvmStatic fun real(value: Int): TextOverflow = when (value) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }
    }
}
