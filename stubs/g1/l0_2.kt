// Stand-in for g1.l0_2, the shortened androidx.compose.foundation.layout.OffsetKt: c = offset(x, y)$default.
package g1

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object l0_2 {
    @JvmStatic fun c(modifier: Modifier, x: Float, y: Float, mask: Int, unused: Any?): f2.g_2 =
        f2.mOut(f2.mIn(modifier).offset(if (mask and 1 != 0) Dp(0f) else Dp(x), if (mask and 2 != 0) Dp(0f) else Dp(y)))
}
