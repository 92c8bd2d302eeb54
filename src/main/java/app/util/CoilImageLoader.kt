package app.util

import android.content.Context
import android.widget.ImageView

import app.helper.ContextUtils
import app.image.ImageLoaderProvider

import coil.request.ImageRequest

import com.fenlatec.yuemiao.R

import vc.b

import x.d_2

class CoilImageLoader: b {
    override fun e(context: Context, url: String, imageView: ImageView) {
        if (!ContextUtils.isValid(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // 构建 ImageRequest
        val request = ImageRequest.Builder(context)
            .c(url)
            .size(270, 270)
            .h(R.drawable.shape_default_img)
            .target(imageView)
            .build()
        ImageLoaderProvider.getImageLoader(context).enqueue(request)
    }

    override fun d(context: Context, url: String, imageView: ImageView) {
        if (!ContextUtils.isValid(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // 构建 ImageRequest
        val request = ImageRequest.Builder(context)
            .c(url)
            .transformations(d_2(8F))
            .size(180, 180)
            .h(R.drawable.shape_default_img)
            .target(imageView)
            .build()
        ImageLoaderProvider.getImageLoader(context).enqueue(request)
    }

    override fun a(context: Context, url: String, imageView: ImageView) {
        if (!ContextUtils.isValid(context)) return
        // 构建 ImageRequest
        val request = ImageRequest.Builder(context)
            .c(url)
            .target(imageView)
            .build()
        ImageLoaderProvider.getImageLoader(context).enqueue(request)
    }

    override fun f(context: Context?, imageView: ImageView?, url: String?, width: Int, height: Int) {
        if (!ContextUtils.isValid(context)) return
        context?.let {
            val request = ImageRequest.Builder(context).apply {
                if (width > 0 && height > 0) {
                    size(width, height)
                }
                if (imageView != null) {
                    c(url)
                    target(imageView)
                }
            }.build()
            ImageLoaderProvider.getImageLoader(context).enqueue(request)
        }
    }

    override fun b(context: Context?) {

    }

    override fun c(context: Context?) {
    }
}
