// Stand-in for lp.h_2, the shortened org.burnoutcrew.reorderable.ReorderableStateKt (the library has no Android build
// on Maven Central, so this is a small working replacement): a = rememberReorderableLazyListState(onMove, listState,
// canDragOver, onDragEnd, maxScrollPerFrame, dragCancelledAnimation); the state's Y() is its LazyListState.
@file:Suppress("UNCHECKED_CAST")

package lp

import androidx.compose.foundation.lazy.LazyListState

object h_2 {
    @JvmStatic
    fun a(
        onMove: Any, listState: LazyListState?, canDragOver: Any?, onDragEnd: Any?,
        maxScrollPerFrame: Float, dragCancelledAnimation: Any?, composer: Any, changed: Int, mask: Int,
    ): ReorderState {
        val state = t1.CB.rememberReorderState(
            if (mask and 2 != 0) null else listState,
            onMove as (d_2, d_2) -> Unit,
            if (mask and 4 != 0) null else canDragOver,
            t1.cx(composer),
        ) as ReorderState
        return state
    }
}

/** The reorder state: the list's state and the callbacks, updated on each composition. */
class ReorderState(@JvmField val listState: LazyListState) {
    @JvmField var onMove: (d_2, d_2) -> Unit = { _, _ -> }
    @JvmField var canDragOver: ((d_2, d_2) -> Boolean)? = null

    fun Y(): LazyListState = listState
}
