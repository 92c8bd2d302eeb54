/*
 * Builds the lazy row's contents. It adds one reorderable entry per upload, with keys from
 * ImageItemKeyMapper and null content types. It then adds the add-photo tile at the end while the
 * list holds fewer than 9 uploads.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView

import kotlinx.coroutines.CoroutineScope

import org.burnoutcrew.reorderable.ReorderableLazyListState

class LazyRowBuilderLambda(
    private val uploads: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val rowModifier: ReorderableLazyListState,
    private val view: ComposeView,
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The same uploads list is both the indexed source of entries and the mutable list each
        // entry receives.
        val itemContent = IndexedItemLambda(uploads, rowModifier, view, uploads)
        // The count is read from uploads.size when this builder runs, and each item lambda indexes
        // into that same list.
        p1.items(
            uploads.size,
            ItemKeyLambda(ImageItemKeyMapper, uploads),
            ItemContentTypeLambda(uploads)
        ) { index ->
            itemContent(this, index)
        }
        // The add tile is only shown while fewer than 9 items are selected
        if (uploads.size < 9) {
            val addPhotoItem = AddPhotoItemLambda(fragment, view, uploads, scope)
            p1.item {
                addPhotoItem(this)
            }
        }
    }
}
