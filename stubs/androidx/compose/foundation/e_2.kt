// Stand-in for androidx.compose.foundation.e_2, the shortened BackgroundKt: c = background(color, shape),
// d = background(color, shape)$default, b = background(brush, shape, alpha)$default. Colors come packed as Long.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import f2.g_2
import f2.mIn
import f2.mOut

/**
 * In d and b a null shape gives RectangleShape; the library's non-null shape parameter rejects
 * null.
 */
object e_2 {
    @JvmStatic fun c(modifier: Modifier, color: Long, shape: Shape): g_2 =
        mOut(mIn(modifier).background(k2.colorIn(color), shape))

    @JvmStatic fun d(modifier: Modifier, color: Long, shape: Shape?, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).background(k2.colorIn(color), if (mask and 2 != 0 || shape == null) RectangleShape else shape))

    @JvmStatic fun b(modifier: Modifier, brush: k2.w_2, shape: Shape?, alpha: Float, mask: Int, unused: Any?): g_2 =
        mOut(
            mIn(modifier).background(
                brush.real,
                if (mask and 2 != 0 || shape == null) RectangleShape else shape,
                if (mask and 4 != 0) 1f else alpha,
            ),
        )
}
