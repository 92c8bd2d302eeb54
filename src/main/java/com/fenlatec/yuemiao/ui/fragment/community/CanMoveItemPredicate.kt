/*
 * Decides whether a reorder drag may go ahead: both positions need an index below the current size
 * of the media list.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.burnoutcrew.reorderable.ItemPosition

class CanMoveItemPredicate(private val list: SnapshotStateList<PostEditFragment.UploadLocalMedia>) :
    (ItemPosition, ItemPosition) -> Boolean {
    override fun invoke(draggedOver: ItemPosition, dragging: ItemPosition): Boolean {
        // With 3 media items, a position at index 3 gives false.
        return draggedOver.index < list.size && dragging.index < list.size
    }
}
