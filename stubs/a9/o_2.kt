// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.ImageUtils: a = bitmap2Bytes,
// m = save(bitmap, path, format), o = save2Album(bitmap, format), view2Bitmap. Each hands on to the real ImageUtils.
package a9

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import java.io.File

object o_2 {
    @JvmStatic
    fun a(bitmap: Bitmap): ByteArray = ImageUtils.bitmap2Bytes(bitmap)

    @JvmStatic
    fun m(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat): Boolean = ImageUtils.save(bitmap, path, format)

    @JvmStatic
    fun o(bitmap: Bitmap, format: Bitmap.CompressFormat): File? = ImageUtils.save2Album(bitmap, format)

    @JvmStatic
    fun view2Bitmap(view: View): Bitmap? = ImageUtils.view2Bitmap(view)
}
