// Stand-in for v3.s_2, the shortened androidx.compose.ui.unit.TextUnitKt (g2.s_2 in the second shrink):
// g = sp. Text units travel unboxed as Long in the layout of the real TextUnit (unit type in the high word:
// 1 = sp, 2 = em; the float bits in the low word); 0 stands for an argument left to its default.
package v3

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object s_2 {
    @JvmStatic fun g(value: Int): Long = pack(1, value.toFloat())
    @JvmStatic fun g(value: Float): Long = pack(1, value)
    @JvmStatic fun g(value: Double): Long = pack(1, value.toFloat())

    @JvmStatic fun pack(type: Long, value: Float): Long = (type shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
}

/** The real TextUnit of a packed text unit. */
fun tuIn(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A real TextUnit packed for decompiled code. */
fun tuOut(unit: TextUnit): Long = when {
    unit.isSp -> s_2.pack(1, unit.value)
    unit.isEm -> s_2.pack(2, unit.value)
    else -> 0L
}
