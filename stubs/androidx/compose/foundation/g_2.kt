// Stand-in for androidx.compose.foundation.g_2, the shortened BorderKt: g = border(width, color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic fun g(modifier: Modifier, width: Float, color: Long, shape: Shape): f2.g_2 =
        f2.mOut(f2.mIn(modifier).border(Dp(width), k2.colorIn(color), shape))
}
