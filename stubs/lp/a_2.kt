// Stand-in for lp.a_2, the shortened org.burnoutcrew.reorderable.DetectReorderKt: a = detectReorderAfterLongPress(state).
// After a long press on an item of the list, dragging it over another item moves it there (onMove), as far as
// canDragOver allows.
package lp

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, state: ReorderState): f2.g_2 = f2.mOut(
        f2.mIn(modifier).pointerInput(state) {
            var dragging: d_2? = null
            var pointer = Offset.Zero
            fun itemAt(p: Offset): d_2? {
                val info = state.listState.layoutInfo
                val pos = if (info.orientation == Orientation.Horizontal) p.x else p.y
                val item = info.visibleItemsInfo.firstOrNull { pos >= it.offset && pos < it.offset + it.size } ?: return null
                return d_2(item.index, item.key)
            }
            // Ending or cancelling a drag only forgets the dragged item: unlike the library, no
            // onDragEnd callback runs, and the list never scrolls by itself when the finger nears
            // its edge.
            detectDragGesturesAfterLongPress(
                onDragStart = { p -> pointer = p; dragging = itemAt(p) },
                onDragEnd = { dragging = null },
                onDragCancel = { dragging = null },
            ) { change, amount ->
                change.consume()
                pointer += amount
                val from = dragging ?: return@detectDragGesturesAfterLongPress
                val to = itemAt(pointer) ?: return@detectDragGesturesAfterLongPress
                @Suppress("UNCHECKED_CAST")
                val allowed = (state.canDragOver as Function2<d_2, d_2, Any?>?)?.invoke(to, from) != false
                if (to.index != from.index && allowed) {
                    state.onMove(from, to)
                    dragging = to
                }
            }
        },
    )
}
