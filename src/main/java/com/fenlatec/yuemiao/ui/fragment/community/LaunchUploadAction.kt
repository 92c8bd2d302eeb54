/*
 * Starts the video upload in a coroutine on the given scope, so invoke returns at once while
 * UploadVideoCoroutine fetches credentials and uploads in the background.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchUploadAction(
    private val scope: CoroutineScope,
    private val list: ArrayList<LocalMedia>,
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<UploadLocalMedia>,
    private val item: UploadLocalMedia,
    private val fragment: PostEditFragment,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // A new UploadVideoCoroutine is built on every call, and the upload job is cancelled
            // along with the scope.
            with(UploadVideoCoroutine(list, view, mediaList, item, fragment)) {
                upload()
            }
        }
    }
}
