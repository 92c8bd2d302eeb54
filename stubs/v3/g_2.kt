// Stand-in for v3.g_2, the shortened androidx.compose.ui.unit.Dp (g2.g_2 in the second shrink). Decompiled
// code passes Dp unboxed, as a Float of dp: g = constructor-impl; a boxed Dp (as in State<Dp>) has l() = value.
package v3

@JvmInline
value class g_2(private val dp: Float) {
    fun l(): Float = dp

    companion object {
        @JvmStatic fun g(value: Float): Float = value
        @JvmStatic fun g(value: Int): Float = value.toFloat()
        @JvmStatic fun g(value: Double): Float = value.toFloat()
    }
}
