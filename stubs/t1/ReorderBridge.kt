// Not a stand-in itself: the remembered part of the lp.* replacement for the reorderable list (see lp/h_2.kt).
package t1

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberReorderStateBridge(listState: LazyListState?, onMove: Any, canDragOver: Any?): Any {
    val list = listState ?: rememberLazyListState()
    val state = remember(list) { lp.ReorderState(list) }
    @Suppress("UNCHECKED_CAST")
    state.onMove = onMove as (lp.d_2, lp.d_2) -> Unit
    @Suppress("UNCHECKED_CAST")
    state.canDragOver = canDragOver as ((lp.d_2, lp.d_2) -> Boolean)?
    return state
}
