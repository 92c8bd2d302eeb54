/*
 * When invoked, removes the entry at the fixed index from the observable media list. An index
 * outside the list throws.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia

class RemoveItemAction(
    private val mediaList: SnapshotStateList<UploadLocalMedia>,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        mediaList.removeAt(index)
    }
}
