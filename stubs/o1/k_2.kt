// Stand-in for o1.k_2, the shortened androidx.compose.foundation.shape.RoundedCornerShapeKt (b0.k_2 in the
// second shrink): c = RoundedCornerShape(size), e = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)$default.
package o1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object k_2 {
    @JvmStatic fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, unused: Any?): RoundedCornerShape {
        fun d(b: Int, v: Float) = if (mask and (1 shl b) != 0) Dp(0f) else Dp(v)
        return RoundedCornerShape(d(0, topStart), d(1, topEnd), d(2, bottomEnd), d(3, bottomStart))
    }
}
