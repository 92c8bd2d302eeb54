/*
 * Invoking the object starts the pick flow: it calls the fragment's runOnFragment with the
 * argument 1 and an OpenPickerAction built from the same view, list, fragment and scope.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import helper.runOnFragment

class PickImagesAction(
    private val fragment: PostEditFragment,
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        startPickFlow()
    }

    fun startPickFlow() {
        fragment.runOnFragment(
            1,
            OpenPickerAction(
                view = view,
                mediaList = mediaList,
                fragment = fragment,
                scope = scope
            )
        )
    }
}
