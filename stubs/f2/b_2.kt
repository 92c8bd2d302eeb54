// Stand-in for f2.b_2, the shortened androidx.compose.ui.Alignment (first shrink; s0.b_2 is the same type).
// b_2.a is Alignment.Companion; its getters keep the shrink's names, which follow the alphabetical order
// of the real getters (o = TopStart for Box, l = Top for Row, k = Start for Column ...). Values are the real
// alignments wrapped so that they carry the shortened types; alIn() unwraps them for Compose.
package f2

import androidx.compose.ui.Alignment

interface b_2 : Alignment {
    /** Alignment.Vertical */
    interface c_2 : Alignment.Vertical

    /** Alignment.Horizontal */
    interface b_3 : Alignment.Horizontal

    /** Alignment.Companion */
    class a_2 internal constructor() {
        fun a(): c_2 = V(Alignment.Bottom)
        fun b(): b_2 = A(Alignment.BottomCenter)
        fun c(): b_2 = A(Alignment.BottomEnd)
        fun d(): b_2 = A(Alignment.BottomStart)
        fun e(): b_2 = A(Alignment.Center)
        fun f(): b_2 = A(Alignment.CenterEnd)
        fun g(): b_3 = H(Alignment.CenterHorizontally)
        fun h(): b_2 = A(Alignment.CenterStart)
        fun i(): c_2 = V(Alignment.CenterVertically)
        fun j(): b_3 = H(Alignment.End)
        fun k(): b_3 = H(Alignment.Start)
        fun l(): c_2 = V(Alignment.Top)
        fun m(): b_2 = A(Alignment.TopCenter)
        fun n(): b_2 = A(Alignment.TopEnd)
        fun o(): b_2 = A(Alignment.TopStart)
    }

    class A(@JvmField val real: Alignment) : b_2, Alignment by real {
        override fun equals(other: Any?) = other is A && other.real == real
        override fun hashCode() = real.hashCode()
    }

    class V(@JvmField val real: Alignment.Vertical) : c_2, Alignment.Vertical by real {
        override fun equals(other: Any?) = other is V && other.real == real
        override fun hashCode() = real.hashCode()
    }

    class H(@JvmField val real: Alignment.Horizontal) : b_3, Alignment.Horizontal by real {
        override fun equals(other: Any?) = other is H && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmField val a: a_2 = a_2()
    }
}

/** The real alignment behind a shortened one. */
@Suppress("UNCHECKED_CAST")
fun <T> alIn(x: T): T = when (x) {
    is b_2.A -> x.real
    is b_2.V -> x.real
    is b_2.H -> x.real
    else -> x
} as T
