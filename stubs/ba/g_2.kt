// Stand-in for ba.g_2, the shortened com.bumptech.glide.request.RequestListener: implementers keep the shrunk
// d = onResourceReady and k = onLoadFailed, which the real members hand on to.
package ba

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface g_2<R> : RequestListener<R> {
    fun d(resource: R?, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean

    fun k(exception: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean) =
        d(resource, model, target, dataSource, isFirstResource)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean) =
        k(e, model, target, isFirstResource)
}
