/*
 * Reports true only when both arguments' a() values are below the current size of the media list.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import lp.d_2

class CanMoveItemAction(
    private val items: SnapshotStateList<PostEditFragment.UploadLocalMedia>
) : (d_2, d_2) -> Boolean {
    override fun invoke(draggedOver: d_2, dragging: d_2) =
        draggedOver.a() < items.size && dragging.a() < items.size

}
