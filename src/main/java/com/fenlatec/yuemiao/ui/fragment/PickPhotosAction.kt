/*
 * Starts a picker chain from yh.k_2 for the fragment with ImageEngine, ImageCompressor and
 * FragmentViewUpdater. It ends with a PhotoPickCallback that gets both the fragment and the
 * adapter.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.ui.fragment.ImageCompressor
import engine.ImageEngine
import app.community.FragmentViewUpdater

internal class PickPhotosAction(
    private val fragment: RefundRequesFragment,
    private val adapter: ha.a_2,
) : Function0<Unit> {
    /**
     * The value passed to g is three minus the images already held. For example, with two images
     * held it passes 1.
     */
    override fun invoke() {
        // At most three images in total
        yh.k_2.b(fragment)
            .e(1)
            .f(ImageEngine())
            .e(ImageCompressor())
            .g(3 - fragment.images.size)
            .i(FragmentViewUpdater())
            .a(PhotoPickCallback(fragment, adapter))
    }
}
