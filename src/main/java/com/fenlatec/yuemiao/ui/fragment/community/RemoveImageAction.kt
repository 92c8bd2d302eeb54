/*
 * Removes the item at the captured index from the snapshot list; an index past the end throws.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList

class RemoveImageAction(
    private val files: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val index: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        files.removeAt(index)
    }
}
