// Stand-in for g1.p0_2, the shortened androidx.compose.foundation.layout.PaddingKt (u.p0_2 in the second
// shrink). Letters follow the alphabetical order of the real JVM names: a/b/e = PaddingValues(all / h,v /
// start,top,end,bottom), h = padding(PaddingValues), i = padding(all), j/k = padding(h, v), l/m = padding(s, t, e, b).
package g1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import f2.g_2
import f2.mIn
import f2.mOut

object p0_2 {
    private fun d(b: Int, mask: Int, v: Float) = if (mask and (1 shl b) != 0) Dp(0f) else Dp(v)

    @JvmStatic fun a(all: Float): PaddingValues = PaddingValues(Dp(all))

    @JvmStatic fun b(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))

    @JvmStatic fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int, unused: Any?): PaddingValues =
        PaddingValues(d(0, mask, start), d(1, mask, top), d(2, mask, end), d(3, mask, bottom))

    @JvmStatic fun h(modifier: Modifier, padding: PaddingValues): g_2 = mOut(mIn(modifier).padding(padding))

    @JvmStatic fun i(modifier: Modifier, all: Float): g_2 = mOut(mIn(modifier).padding(Dp(all)))

    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): g_2 =
        mOut(mIn(modifier).padding(Dp(horizontal), Dp(vertical)))

    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).padding(d(0, mask, horizontal), d(1, mask, vertical)))

    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): g_2 =
        mOut(mIn(modifier).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, unused: Any?): g_2 =
        mOut(mIn(modifier).padding(d(0, mask, start), d(1, mask, top), d(2, mask, end), d(3, mask, bottom)))
}
