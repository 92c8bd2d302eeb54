/*
 * Handles the selector's result. A null, empty or cancelled result leaves the list untouched.
 * Otherwise the list is rebuilt with one entry per pick, each with no upload task, and each pick
 * is sent to transcodeVideo with an error action and an upload action.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CoroutineScope

class UploadResultCallback(
    private val mediaList: SnapshotStateList<UploadLocalMedia>,
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope,
    private val view: ComposeView,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(list: ArrayList<LocalMedia>?) {
        if (list?.isNotEmpty() == true) {
            mediaList.clear()
            list.forEach { media ->
                val item = UploadLocalMedia(localMedia = media, uploadTask = null)
                // Adding entries in list order keeps mediaList[i] aligned with list[i], and
                // UploadVideoCoroutine relies on this when it stores tasks by index.
                mediaList.add(item)
                fragment.transcodeVideo(
                    media,
                    ShowVideoErrorAction(mediaList),
                    LaunchUploadAction(scope, list, view, mediaList, item, fragment)
                )
            }
        }
    }

    override fun onCancel() = Unit
}
