/*
 * Receives the picker's result and rebuilds the shared media list from it. Each picked item is
 * added, then passed to the fragment for transcoding with a failure action and an upload action.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CoroutineScope

class MediaPickCallback(
    private val items: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope,
    private val view: ComposeView
) : OnResultCallbackListener<LocalMedia> {
    /**
     * Cancelling leaves the current list unchanged.
     */
    override fun onCancel() {}
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result also keeps the current list. Otherwise the whole list is
        // replaced, not appended to.
        if (!result.isNullOrEmpty()) {
            items.clear()
            for (os in result) {
                val item = PostEditFragment.UploadLocalMedia(os, null)
                items.add(item)
                // This runs once per picked item. Each upload action gets the full result and the
                // shared list, plus its own entry.
                fragment.transcodeVideo(
                    os, ClearFailedVideosAction(items),
                    UploadVideosAction(
                        scope = scope,
                        items = result, view = view,
                        uploads = items,
                        uploadItem = item,
                        fragment = fragment
                    )
                )
            }
        }
    }
}
