package tools

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ImageUtils

object BitmapUtil {
    /** The drawable resource drawn into a bitmap (works for vector and shape drawables too). */
    fun loadBitmap(@DrawableRes resId: Int): Bitmap = ImageUtils.getBitmap(resId)

    /** The part of bitmap starting at (x, y) with the given size. */
    fun cropBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(bitmap, x, y, width, height)
}
