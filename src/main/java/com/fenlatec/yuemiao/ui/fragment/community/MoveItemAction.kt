/*
 * Reorders the media list as a dragged item crosses another, by removing it at the source index
 * and inserting it at the target.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.burnoutcrew.reorderable.ItemPosition

class MoveItemAction(
    private val list: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
) : (ItemPosition, ItemPosition) -> Unit {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        moveItem(from, to)
    }

    private fun moveItem(from: ItemPosition, to: ItemPosition) {
        // Removal runs first, so to.index applies to the shorter list: moving index 0 to 2 in
        // [a,b,c] gives [b,c,a].
        list.add(to.index, list.removeAt(from.index))
    }
}
