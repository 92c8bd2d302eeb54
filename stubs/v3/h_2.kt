// Stand-in for v3.h_2, the shortened androidx.compose.ui.unit.DpKt: b = DpSize(width, height), packed as Long
// (width bits high, height bits low, as the real DpSize).
package v3

object h_2 {
    @JvmStatic fun b(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
