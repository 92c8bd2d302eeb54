package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia as MediaItem

class RemoveItemAction(
    private val mediaList: SnapshotStateList<MediaItem>,
    private val index: Int,
) : () -> Unit {

    /**
     * The index is fixed at creation, so earlier removals shift what it points to.
     */
    override fun invoke() {
        mediaList.removeAt(index)
    }
}
