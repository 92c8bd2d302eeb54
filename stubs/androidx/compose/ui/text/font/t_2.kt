// Stand-in for androidx.compose.ui.text.font.t_2, the shortened FontWeight: b (and c) = FontWeight.Companion,
// whose getters keep the shrink's names (alphabetical order of the real getters the shrink kept:
// d Medium, e Normal, f SemiBold). A value wraps the real FontWeight.
package androidx.compose.ui.text.font

class t_2(@JvmField val real: FontWeight) {
    class a_2 internal constructor() {
        fun a(): t_2 = t_2(FontWeight.Black)
        fun b(): t_2 = t_2(FontWeight.Bold)
        fun c(): t_2 = t_2(FontWeight.Light)
        fun d(): t_2 = t_2(FontWeight.Medium)
        fun e(): t_2 = t_2(FontWeight.Normal)
        fun f(): t_2 = t_2(FontWeight.SemiBold)
    }

    override fun equals(other: Any?) = other is t_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val b: a_2 = a_2()
        @JvmField val c: a_2 = b
    }
}

/** The real FontWeight behind a shortened one. */
fun fwIn(w: t_2?): FontWeight? = w?.real
