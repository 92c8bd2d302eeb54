/*
 * Subclass of b6.a_2.a_3 whose a callback, after calling the parent's a, queues a Glide load of
 * the fixed ic_llquan drawable into the fragment's avatar view. The companion loadAvatar does the
 * same load and can be called on its own.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R

internal class AvatarTarget(
    private val fragment: MyCenterFragment,
) : b6.a_2.a_3() {

    // Loads the fixed image and unregisters this callback
    override fun a(drawable: Drawable?) {
        super.a(drawable)
        // post puts the load on the avatar view's message queue, so it runs after this callback
        // returns, not inside it.
        fragment.binding.ivAvatar.post {
            loadAvatar(fragment)
        }
        // The drawable is handed to b only when it is a b6.a_2, so a null drawable or one of
        // another type is left alone.
        if (drawable is b6.a_2) drawable.b(this)
    }

    companion object {
        fun loadAvatar(fragment: MyCenterFragment) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this must run while it is attached, including when it runs later from post.
            Glide.with(fragment.requireContext())
                .load(R.drawable.ic_llquan)
                .into(fragment.binding.ivAvatar)
        }
    }
}
