// Stand-in for j2.l_2, the shortened androidx.compose.ui.geometry.Size: g = height of a packed size.
package j2

import androidx.compose.ui.geometry.Size

object l_2 {
    @JvmStatic fun g(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic fun pack(size: Size): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
