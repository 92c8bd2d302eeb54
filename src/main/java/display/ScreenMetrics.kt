package display

import android.content.res.Resources

/** Screen size in pixels, for popups sized to a share of the screen. */
object ScreenMetrics {
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
