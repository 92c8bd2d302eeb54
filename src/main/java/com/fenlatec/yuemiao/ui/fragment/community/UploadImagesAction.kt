/*
 * Opens the media picker for the post editor. Current picks are passed in as the preselection, and
 * the result goes to MediaPickCallback. The callback then rebuilds the shared list and starts
 * transcoding and uploads.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.ui.platform.ComposeView
import ao.o0_2
import app.mitavio.c_2
import com.bumptech.glide.Glide
import d2.s_2
import oh.e_2
import app.community.m0_2
import app.community.n0_2
import yh.k_2

class UploadImagesAction(
    private val view: ComposeView,
    private val items: s_2<PostEditFragment.UploadLocalMedia>,
    private val fragment: PostEditFragment,
    private val scope: o0_2
) : Function0<Unit> {
    override fun invoke() {
        k_2.a(view.context)
            .e(2)
            .i(m0_2())
            .d { fragment, count, requestCode ->
                val options = e_2.e()
                options.c(true)
                options.g(count)
                options.k(25)
                options.j(3145728)
                options.d(true)
                options.i(n0_2())
                options.h { context, uri, target ->
                    Glide.with(context).load(uri).into(target)
                }
                // The request starts from the host activity and this fragment, using the picker's
                // requestCode.
                options.l(fragment.requireActivity(), fragment, requestCode)


            }
            .l(items.map { it.localMedia })
            .f(c_2())
            .g(1)
            .j((1024 * 500L).toLong())
            .k(3)
            .c(true)
            .a(
                MediaPickCallback(
                    fragment = fragment,
                    scope = scope,
                    items = items,
                    view = view
                )
            )
    }
}
