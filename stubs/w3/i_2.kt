// Stands in for the shortened name (from a shrunk build) of Glide's com.bumptech.glide.request.RequestOptions:
// p0 = transform(transformation), v0 = bitmapTransform (static); a real RequestOptions underneath.
package w3

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

class i_2 : a_2() {
    fun p0(transformation: Transformation<Bitmap>): i_2 = apply { transform(transformation) }

    companion object {
        @JvmStatic
        fun v0(transformation: Transformation<Bitmap>): RequestOptions = RequestOptions.bitmapTransform(transformation)
    }
}
