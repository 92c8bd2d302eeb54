// Stand-in for l3.z_2, the shortened androidx.compose.ui.text.input.KeyboardType: a = KeyboardType.Companion (getters
// in the alphabetical order of the real ones: a Ascii, b Decimal, c Email, d Number, e NumberPassword, f Password,
// g Phone, h Text, i Uri); values travel as Int.
package l3

import androidx.compose.ui.text.input.KeyboardType

class z_2 private constructor() {
    class a_2 internal constructor() {
        fun a() = 0
        fun b() = 1
        fun c() = 2
        fun d() = 3
        fun e() = 4
        fun f() = 5
        fun g() = 6
        fun h() = 7
        fun i() = 8
    }

    companion object {
        @JvmField val a: a_2 = a_2()

        private val values = listOf(
            KeyboardType.Ascii, KeyboardType.Decimal, KeyboardType.Email, KeyboardType.Number, KeyboardType.NumberPassword,
            KeyboardType.Password, KeyboardType.Phone, KeyboardType.Text, KeyboardType.Uri,
        )

        @JvmStatic fun real(v: Int): KeyboardType = values.getOrElse(v) { KeyboardType.Text }
    }
}
