package app.common

import android.content.res.Resources

/** Screen density conversions. */
object DensityUtils {
    /** [dp] in whole pixels, rounded. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
