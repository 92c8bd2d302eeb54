/*
 * Opens the picture selector's gallery on invocation and hands the result to PhotoPickCallback,
 * which updates the same images list and adapter.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.BaseBinderAdapter
import app.util.PreviewImageEngine
import community.feed.PermissionFragmentHelper
import com.luck.picture.lib.basic.PictureSelector

class PhotoPickLauncher(
    private val fragment: RefundRequesFragment,
    private val adapter: BaseBinderAdapter
) : () -> Unit {

    override fun invoke() {
        // The selection cap is the room left under three images, e.g. with 1 image held at most 3
        // - 1 = 2 more can be chosen.
        PictureSelector.create(fragment).openGallery(1).setImageEngine(PreviewImageEngine()).setCompressEngine(ImageCompressor())
            .setMaxSelectNum(3 - fragment.images.size).setPermissionDescriptionListener(PermissionFragmentHelper())
            .forResult(PhotoPickCallback(fragment, adapter))
    }
}
