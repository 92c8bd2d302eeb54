// Stand-in for g1.b1_2, the shortened androidx.compose.foundation.layout.SizeKt (u.b1_2 in the second shrink).
// Sizes come as Float dp values (the Dp value class unboxed); "$default" forms take the mask of defaulted
// arguments and an unused marker, as the decompiled calls pass them.
package g1

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import f2.alIn
import f2.g_2
import f2.mIn
import f2.mOut

/**
 * In C and E a null align falls back to CenterVertically or Center even when its mask bit is
 * clear, whereas Compose's wrapContentHeight and wrapContentSize declare align as non-null.
 */
object b1_2 {
    private fun m(b: Int, mask: Int) = mask and (1 shl b) != 0

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun h(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).defaultMinSize(if (m(0, mask)) Dp.Unspecified else Dp(minWidth), if (m(1, mask)) Dp.Unspecified else Dp(minHeight)))

    /** fillMaxHeight(fraction) */
    @JvmStatic fun j(modifier: Modifier, fraction: Float, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).fillMaxHeight(if (m(0, mask)) 1f else fraction))

    /** fillMaxSize(fraction) */
    @JvmStatic fun l(modifier: Modifier, fraction: Float, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).fillMaxSize(if (m(0, mask)) 1f else fraction))

    /** fillMaxWidth(fraction) */
    @JvmStatic fun m(modifier: Modifier, fraction: Float): g_2 = mOut(mIn(modifier).fillMaxWidth(fraction))

    /** fillMaxWidth(fraction) with default */
    @JvmStatic fun n(modifier: Modifier, fraction: Float, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).fillMaxWidth(if (m(0, mask)) 1f else fraction))

    /** height(dp) */
    @JvmStatic fun o(modifier: Modifier, height: Float): g_2 = mOut(mIn(modifier).height(Dp(height)))

    /** heightIn(min, max) */
    @JvmStatic fun q(modifier: Modifier, min: Float, max: Float, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).heightIn(if (m(0, mask)) Dp.Unspecified else Dp(min), if (m(1, mask)) Dp.Unspecified else Dp(max)))

    /** size(dp) */
    @JvmStatic fun t(modifier: Modifier, size: Float): g_2 = mOut(mIn(modifier).size(Dp(size)))

    /** size(width, height) */
    @JvmStatic fun v(modifier: Modifier, width: Float, height: Float): g_2 = mOut(mIn(modifier).size(Dp(width), Dp(height)))

    /** width(dp) */
    @JvmStatic fun y(modifier: Modifier, width: Float): g_2 = mOut(mIn(modifier).width(Dp(width)))

    /** wrapContentHeight(align, unbounded) */
    @JvmStatic fun C(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).wrapContentHeight(if (m(0, mask) || align == null) Alignment.CenterVertically else alIn(align), !m(1, mask) && unbounded))

    /** wrapContentSize(align, unbounded) */
    @JvmStatic fun E(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).wrapContentSize(if (m(0, mask) || align == null) Alignment.Center else alIn(align), !m(1, mask) && unbounded))
}
