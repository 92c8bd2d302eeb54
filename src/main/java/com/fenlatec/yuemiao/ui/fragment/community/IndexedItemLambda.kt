/*
 * Composes one entry of the draggable upload row. It reads the upload at the given index and wraps
 * it in PostEditUploadItemContent together with that index, the shared list and the list's current
 * size. It then places the content in a ReorderableItem bound to the shared
 * ReorderableLazyListState, and the drag flag is passed on to composeItem.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

class IndexedItemLambda(
    private val items: List<PostEditFragment.UploadLocalMedia>,
    private val rowModifier: ReorderableLazyListState,
    private val view: ComposeView,
    private val uploads: SnapshotStateList<PostEditFragment.UploadLocalMedia>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val photoItemContent = PostEditUploadItemContent(item, view, index, uploads, uploads.size)
        // The key is the media path with the index appended as text. For example, "/a.jpg" at
        // index 2 becomes "/a.jpg2", so two entries with the same path still get distinct keys.
        itemScope.ReorderableItem(rowModifier, key = item.localMedia.availablePath + index) { isDragging ->
            photoItemContent.composeItem(this, isDragging)
        }
    }
}
