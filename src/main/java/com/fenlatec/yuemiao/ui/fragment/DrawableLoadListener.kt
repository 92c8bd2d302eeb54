package com.fenlatec.yuemiao.ui.fragment

import com.bumptech.glide.request.RequestListener

/**
 * Both callbacks return false. On success, setLoopCount(1) is called only when the resource is non-null.
 */
class DrawableLoadListener : RequestListener<w9.b_2> {
    override fun onResourceReady(
        resource: w9.b_2,
        model: Any,
        target: ca.i_2<w9.b_2>?,
        dataSource: j9.a_2,
        isFirstResource: Boolean
    ): Boolean {
        resource?.setLoopCount(1)
        return false
    }

    override fun onLoadFailed(exception: l9.q_2?, model: Any?, target: ca.i_2<w9.b_2>, isFirstResource: Boolean): Boolean {
        return false
    }
}
