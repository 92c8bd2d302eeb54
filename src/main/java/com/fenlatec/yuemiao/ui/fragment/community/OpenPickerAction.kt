/*
 * Opens the image gallery picker with the pictures already in mediaList preselected, and routes
 * the result to an ImagePickCallback that shares the same list, fragment, scope and view; invoking
 * the object just calls launchPicker.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import app.util.PreviewImageEngine as PickerImageEngine
import com.fenlatec.yuemiao.ui.fragment.ImageCompressor
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.CoroutineScope
import community.feed.PermissionFragmentHelper
import com.luck.picture.lib.basic.PictureSelector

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
        // Preselecting the current entries makes the picker return the whole wanted set, GIFs
        // allowed and capped at 9, which PrepareImagesJob then uses to rebuild the entries; images
        // go through ImageCompressor(500).
        PictureSelector.create(view.context)
            .openGallery(SelectMimeType.ofImage())
            .isGif(true)
            .setSelectedData(ArrayList(mediaList.map { it.localMedia }))
            .setImageEngine(PickerImageEngine())
            .setPermissionDescriptionListener(PermissionFragmentHelper())
            .setCompressEngine(ImageCompressor(500))
            .setMaxSelectNum(9)
            .forResult(
                ImagePickCallback(
                    fragment,
                    mediaList,
                    scope,
                    view
                )
            )
    }
}
