// Stand-in for l3.o_2, the shortened androidx.compose.ui.text.input.ImeAction: b = ImeAction.Companion (getters in
// the alphabetical order of the real ones: a Default, b Done, c Go, d Next, e None, f Previous, g Search, h Send);
// values travel as Int.
package l3

import androidx.compose.ui.text.input.ImeAction

class o_2 private constructor() {
    class a_2 internal constructor() {
        fun a() = 0
        fun b() = 1
        fun c() = 2
        fun d() = 3
        fun e() = 4
        fun f() = 5
        fun g() = 6
        fun h() = 7
    }

    companion object {
        @JvmField val b: a_2 = a_2()

        private val values = listOf(
            ImeAction.Default, ImeAction.Done, ImeAction.Go, ImeAction.Next, ImeAction.None, ImeAction.Previous,
            ImeAction.Search, ImeAction.Send,
        )

        @JvmStatic fun real(v: Int): ImeAction = values.getOrElse(v) { ImeAction.Default }
    }
}
