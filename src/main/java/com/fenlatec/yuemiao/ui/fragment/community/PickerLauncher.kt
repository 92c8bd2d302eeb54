/*
 * When invoked, feeds the fragment's activity, a CoilImageLoader, a PreviewLoader and a factory
 * that makes CustomPreviewFragment instances into the chained builder started by f.c. It then
 * hands the builder position and a one-element list that holds media.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.view.CustomPreviewFragment
import com.fenlatec.yuemiao.view.PreviewLoader
import app.util.CoilImageLoader
import sc.f
import wc.a_2

class PickerLauncher(
    private val fragment: PostEditFragment,
    private val position: Int,
    private val media: a_2,
) : () -> Unit {

    override fun invoke() {
        f.c(fragment.requireActivity())
            .f()
            .e(CoilImageLoader())
            .h(PreviewLoader())
            .a(false)
            .c(false)
            .b(false)
            .d(true)
            .g { context, pos ->
                // layout resource used for resource type 2
                if (pos == 2) 2131558979 else 0
            }
            .f { CustomPreviewFragment.newInstance() }
            .i(position, false, arrayListOf(media))
    }
}
