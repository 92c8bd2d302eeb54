package com.fenlatec.yuemiao.ui.fragment.community

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.MediaItem
import app.util.CoilImageLoader
import kotlinx.coroutines.CoroutineScope
import lc.e_2
import sc.f
import community.feed.ExplainCallbackImpl
import community.feed.PermissionFragmentHelper

class OpenGalleryAction(
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<MediaItem>,
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope,
) : () -> Unit {

    /**
     * The picker is seeded with the local media already in mediaList, copied into a new ArrayList
     * so later list edits do not reach it.
     */
    override fun invoke() {
        f.a(view.context)
            .e(2)
            .i(PermissionFragmentHelper())
            .d { f, c, r -> configureGallery(f, c, r) }
            .l(ArrayList(mediaList.map { it.localMedia }))
            .f(CoilImageLoader())
            .g(1)
            .j(512000L)
            .k(3)
            .c(true)
            .a(UploadResultCallback(mediaList, fragment, scope, view))
    }

    companion object {
        private fun configureGallery(fragment: Fragment, cameraMode: Int, requestCode: Int) {
            e_2.e().apply {
                c(true)
                g(cameraMode)
                k(25)
                // 1024 * 1024 * 3 is 3,145,728.
                j(1024 * 1024 * 3)
                d(true)
                i(ExplainCallbackImpl())
                h { context, url, iv ->
                    loadImage(context, url, iv)
                }
                // Called last, after every other setting is applied; requireActivity throws if the
                // fragment is detached.
                l(fragment.requireActivity(), fragment, requestCode)
            }
        }

        private fun loadImage(context: Context, url: String?, iv: ImageView) {
            Glide.with(context).load(url).into(iv)
        }
    }
}
