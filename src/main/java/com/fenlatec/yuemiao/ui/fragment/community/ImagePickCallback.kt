/*
 * Receives the gallery picker's result and defers the work to a PrepareImagesJob, launched on the
 * fragment's lifecycle scope once the fragment is resumed; cancelling the picker does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CoroutineScope

class ImagePickCallback(
    private val fragment: PostEditFragment,
    private val mediaList: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val scope: CoroutineScope,
    private val view: ComposeView,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>?) {
        // The list is passed on as it arrives, possibly null; PrepareImagesJob does the null and
        // empty checks itself.
        fragment.lifecycleScope.launchWhenResumed(
            PrepareImagesJob(
                list,
                mediaList,
                scope,
                fragment,
                view
            )
        )
    }

    override fun onCancel() {
    }
}
