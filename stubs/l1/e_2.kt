// Stand-in for l1.e_2, the shortened androidx.compose.foundation.pager.PagerKt (y.e_2 in the second shrink):
// a = HorizontalPager(pageCount, modifier, state, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing,
// verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, pageContent)
// of the older API, whose page content takes (page, composer, changed).
package l1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun a(
        pageCount: Int, modifier: Modifier?, state: PagerState, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondBoundsPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: Any?,
        userScrollEnabled: Boolean, reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, pageContent: Any,
        composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = t1.CB.horizontalPager(
        pageCount, modifier, state, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing, verticalAlignment,
        flingBehavior, userScrollEnabled, reverseLayout, key, pageContent, if (composer is g0.k_2) t1.G0 else t1.T1, mask,
        t1.cx(composer),
    )
}
