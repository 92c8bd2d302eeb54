package app.community

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** The media helpers of MediaUtils.kt under the object name the post editor calls them by. */
object MediaUtils {
    fun getVideoFrame(context: Context?, uri: Uri?): Bitmap? = app.community.getVideoFrame(context, uri)

    fun getBitmapFromUri(contentResolver: ContentResolver, uri: Uri?): Bitmap? =
        app.community.getBitmapFromUri(contentResolver, uri)

    fun generateFileName(name: String = ""): String = app.community.generateFileName(name)

    /** A generated name that ends in "." and waits for its extension, e.g. prefix + "png". */
    fun generateFileNamePrefix(): String = app.community.generateFileName()
}
