package app.image

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's one Coil image loader. */
object ImageLoaderProvider {
    fun getImageLoader(context: Context): ImageLoader = Coil.imageLoader(context)
}
