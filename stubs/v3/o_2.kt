// Stand-in for v3.o_2, the shortened androidx.compose.ui.unit.IntSize: j = the packed value (width in the
// high word, height in the low word), g = height, f = width.
package v3

import androidx.compose.ui.unit.IntSize

@JvmInline
value class o_2(private val packed: Long) {
    fun j(): Long = packed

    fun g(): Int = g(packed)

    companion object {
        @JvmStatic fun g(packed: Long): Int = (packed and 0xffffffffL).toInt()
        @JvmStatic fun f(packed: Long): Int = (packed ushr 32).toInt()

        fun of(size: IntSize): o_2 = o_2((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
    }
}
