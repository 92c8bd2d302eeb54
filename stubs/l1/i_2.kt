// Stand-in for l1.i_2, the shortened androidx.compose.foundation.pager.PagerStateKt (y.i_2 in the second shrink):
// g = rememberPagerState(initialPage, initialPageOffsetFraction) of the older API (the pager call sets the count).
package l1

import androidx.compose.foundation.pager.PagerState

object i_2 {
    @JvmStatic fun g(initialPage: Int, fraction: Float, composer: Any, changed: Int, mask: Int): PagerState =
        t1.CB.rememberPagerState(if (mask and 1 != 0) 0 else initialPage, if (mask and 2 != 0) 0f else fraction, t1.cx(composer))
}
