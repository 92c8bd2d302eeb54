// Stand-in for h1.f_2, the shortened androidx.compose.foundation.lazy.LazyDslKt: a = LazyColumn, b = LazyRow
// (modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled,
// content, composer, changed, mask). The content is decompiled code taking the shortened scope (h1.a0_2).
@file:Suppress("UNCHECKED_CAST")

package h1

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object f_2 {
    /**
     * When modifier is null, bit 0 of mask is also set before the call, here and in b, whereas
     * LazyColumn and LazyRow declare modifier as a non-null Modifier.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any, composer: Any, changed: Int,
        mask: Int,
    ) = t1.CB.lazyColumn(
        f2.mIn(modifier), state, contentPadding, reverseLayout, g1.arIn(verticalArrangement), f2.alIn(horizontalAlignment),
        flingBehavior, userScrollEnabled, { s: LazyListScope -> (content as (a0_2) -> Unit)(LazyListScopeW(s)) }, t1.cx(composer), changed,
        mask or (if (modifier == null) 1 else 0),
    )

    @JvmStatic
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any, composer: Any, changed: Int,
        mask: Int,
    ) = t1.CB.lazyRow(
        f2.mIn(modifier), state, contentPadding, reverseLayout, g1.arIn(horizontalArrangement), f2.alIn(verticalAlignment),
        flingBehavior, userScrollEnabled, { s: LazyListScope -> (content as (a0_2) -> Unit)(LazyListScopeW(s)) }, t1.cx(composer), changed,
        mask or (if (modifier == null) 1 else 0),
    )
}
