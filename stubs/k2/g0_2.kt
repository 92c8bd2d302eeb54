// Stand-in for k2.g0_2, the shortened androidx.compose.ui.graphics.ColorKt (x0.f0_2 in the second shrink):
// c = Color(Long argb), b = Color(Int argb). Colors travel unboxed as Long (the real Color's packed value);
// 0 stands for an argument left to its default.
package k2

import androidx.compose.ui.graphics.Color

object g0_2 {
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
}

/** The real Color of a packed color. */
fun colorIn(packed: Long): Color = Color(packed.toULong())

/** A real Color packed for decompiled code. */
fun colorOut(color: Color): Long = color.value.toLong()

/** A color argument that comes either packed (Long) or as a real Color. */
fun colorArg(x: Any?): Long = when (x) {
    is Long -> x
    is Color -> colorOut(x)
    else -> 0L
}
