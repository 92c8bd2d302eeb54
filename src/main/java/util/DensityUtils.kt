package util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/**
 * Conversions between dp, sp and pixels with the system display metrics (the context arguments
 * some callers pass give the same metrics), the status bar height and bitmap encoding.
 */
object DensityUtils {
    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic fun dp2px(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()
    @JvmStatic fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun dpToPx(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = dp2px(dp)

    /** A dp value (the unit marker used as `toPx(dp(18f))`). */
    @JvmStatic fun dp(value: Float): Float = value
    @JvmStatic fun toPx(dp: Float): Int = dp2px(dp)

    /** Pixels to dp, e.g. for heights handed to web pages. */
    @JvmStatic fun toDp(px: Int): Int = (px / metrics.density + 0.5f).toInt()

    @JvmStatic fun sp(sp: Int): Float = sp * metrics.scaledDensity
    @JvmStatic fun spToPx(sp: Float): Float = sp * metrics.scaledDensity
    @JvmStatic fun spToPx(context: Context, sp: Float): Float = spToPx(sp)
    @JvmStatic fun pxToSp(px: Int): Int = (px / metrics.scaledDensity + 0.5f).toInt()
    @JvmStatic fun px2sp(px: Int): Int = pxToSp(px)
    @JvmStatic fun roundPx(px: Float): Int = px.roundToInt()

    /** The status bar height in dp (0 where the system names none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) toDp(context.resources.getDimensionPixelSize(id)) else 0
    }

    @JvmStatic fun statusBarHeight(context: Context): Int = getStatusBarHeight(context)

    /** The bitmap as PNG bytes. */
    @JvmStatic
    fun bitmap2Bytes(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
}
