/*
 * Loads the media picker's preview, album-cover and grid images into their ImageViews through
 * Coil's ImageView.load extension.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine

/** Loads the pictures of the media preview with Coil. */
class PreviewImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // The request is sized to maxWidth by maxHeight, so Coil decodes the picture to that size.
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid thumbnails appear at once, without a fade-in.
        imageView.load(url) { crossfade(false) }
    }

    /**
     * Coil requests keep running while the picker scrolls; nothing is paused or resumed here.
     */
    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}
}
