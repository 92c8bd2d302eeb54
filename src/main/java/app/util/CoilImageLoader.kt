/*
 * Implements the picture selector's ImageEngine on Coil. Each load first checks that the context
 * is usable, builds an ImageRequest aimed at the ImageView and enqueues it on the shared loader
 * from ImageLoaderProvider. Grid thumbnails and album covers are center-cropped, decoded at fixed
 * small sizes and show a placeholder while loading. The plain load keeps Coil's own sizing.
 */
package app.util

import android.content.Context
import android.widget.ImageView

import util.ContextUtils
import app.image.ImageLoaderProvider

import coil.request.ImageRequest

import com.fenlatec.yuemiao.R

import com.luck.picture.lib.engine.ImageEngine

import coil.transform.RoundedCornersTransformation

class CoilImageLoader: ImageEngine {
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextUtils.isValid(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // 构建 ImageRequest
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(270, 270)
            .placeholder(R.drawable.shape_default_img)
            .target(imageView)
            .build()
        // The request is sized at 270 by 270 pixels, so a large photo is decoded down before it is
        // cropped into the grid cell.
        ImageLoaderProvider.getImageLoader(context).enqueue(request)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ContextUtils.isValid(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // 构建 ImageRequest
        val request = ImageRequest.Builder(context)
            .data(url)
            .transformations(RoundedCornersTransformation(8F))
            .size(180, 180)
            .placeholder(R.drawable.shape_default_img)
            .target(imageView)
            .build()
        // RoundedCornersTransformation takes pixels, so the 8 radius stays the same on every
        // screen density.
        ImageLoaderProvider.getImageLoader(context).enqueue(request)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ContextUtils.isValid(context)) return
        // 构建 ImageRequest
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(imageView)
            .build()
        ImageLoaderProvider.getImageLoader(context).enqueue(request)
    }

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, width: Int, height: Int) {
        if (!ContextUtils.isValid(context)) return
        context?.let {
            val request = ImageRequest.Builder(context).apply {
                // The size is fixed only when both sides are positive; for example, 300 by 0
                // leaves Coil to size the image from the target.
                if (width > 0 && height > 0) {
                    size(width, height)
                }
                if (imageView != null) {
                    data(url)
                    target(imageView)
                }
            }.build()
            ImageLoaderProvider.getImageLoader(context).enqueue(request)
        }
    }

    override fun pauseRequests(context: Context?) {

    }

    override fun resumeRequests(context: Context?) {
    }
}
