package utils

import android.content.res.Resources

/**
 * dp to pixel conversion with the system display density, rounded to the nearest pixel.
 */
object DensityUtil {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
