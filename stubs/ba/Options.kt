// Shortened names (from a shrunk build) of Glide's request options: a_2 = BaseRequestOptions (typealias) and h_2 =
// RequestOptions, a real RequestOptions with j0 = transform(transformation) and n0 = transform(vararg).
package ba

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

typealias a_2 = BaseRequestOptions<*>

class h_2 : RequestOptions() {
    fun j0(transformation: Transformation<Bitmap>): h_2 = apply { transform(transformation) }

    fun n0(vararg transformations: Transformation<Bitmap>): h_2 = apply { transform(*transformations) }
}
