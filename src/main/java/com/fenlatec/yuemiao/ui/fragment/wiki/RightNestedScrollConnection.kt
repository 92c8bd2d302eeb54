/*
 * Before every nested scroll, copies the list's first visible item index into a shared state. It
 * leaves the scroll itself unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class RightNestedScrollConnection(
    private val state: MutableState<Int>,
    private val listState: LazyListState
) :
    NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // This is read before the list moves, so it gives the index as it was before this scroll
        // delta.
        state.value = listState.firstVisibleItemIndex
        // Returning the default consumes nothing, so the connection only observes.
        return super.onPreScroll(available, source)
    }
}
