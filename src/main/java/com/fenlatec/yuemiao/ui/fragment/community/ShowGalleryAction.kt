/*
 * When invoked, passes the argument 2 and an OpenGalleryAction to the fragment's runOnFragment
 * helper. The OpenGalleryAction is built from the same view, media list, fragment and scope, and a
 * new one is created on every call.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia
import helper.runOnFragment
import kotlinx.coroutines.CoroutineScope

class ShowGalleryAction(
    private val fragment: PostEditFragment,
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<UploadLocalMedia>,
    private val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        fragment.runOnFragment(
            2,
            OpenGalleryAction(view, mediaList, fragment, scope)
        )
    }
}
