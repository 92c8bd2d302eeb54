package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import engine.PickerImageEngine
import ext.PickerEngine
import kotlinx.coroutines.CoroutineScope
import utils.ImageCompressEngine
import yh.k_2

class OpenPickerAction(
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        launchPicker()
    }

    fun launchPicker() {
        // The current mediaList items are passed to the picker as a new ArrayList; the result
        // comes back through ImagePickCallback, which rebuilds mediaList from it.
        k_2.a(view.context)
            .e(1)
            .b(true)
            .l(ArrayList(mediaList.map { it.localMedia }))
            .f(PickerImageEngine())
            .i(ImageCompressEngine())
            .e(PickerEngine(500))
            .g(9)
            .a(
                ImagePickCallback(
                    fragment,
                    mediaList,
                    scope,
                    view
                )
            )
    }
}
