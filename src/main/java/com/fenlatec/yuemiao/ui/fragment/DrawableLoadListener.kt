/*
 * Glide listener for GIF loads that limits a successfully loaded animation to a single play.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Both callbacks return false. On success, the GIF is set to play once (setLoopCount(1)).
 */
class DrawableLoadListener : RequestListener<GifDrawable> {
    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource.setLoopCount(1)
        // Returning false lets Glide still hand the drawable to the target as usual.
        return false
    }

    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
        // Returning false leaves Glide's normal failure handling on the target, such as an error
        // placeholder, in place.
        return false
    }
}
