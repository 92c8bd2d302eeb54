// Stand-in for nb.b_2, the shortened com.google.accompanist.pager.Pager: a = HorizontalPager(count, modifier, state,
// reverseLayout, itemSpacing, contentPadding, verticalAlignment, flingBehavior, key, userScrollEnabled, content).
package nb

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    /**
     * In this stub, changed and changed1 are dropped, so the Compose skip hints they carry are
     * lost; only mask is passed on.
     */
    @JvmStatic
    fun a(
        count: Int, modifier: Modifier?, state: f_2, reverseLayout: Boolean, itemSpacing: Float, contentPadding: PaddingValues?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, key: Any?, userScrollEnabled: Boolean,
        content: Any, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = t1.CB2.pager(
        count, modifier, state.real, reverseLayout, itemSpacing, contentPadding, verticalAlignment, flingBehavior, key,
        userScrollEnabled, content, if (composer is g0.k_2) t1.G0 else t1.T1, mask, t1.cx(composer),
    )
}
