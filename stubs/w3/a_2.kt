// Stands in for the shortened name (from a shrunk build) of Glide's request options base (BaseRequestOptions), as a
// real RequestOptions: t0 = transform(vararg transformations).
package w3

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

open class a_2 : RequestOptions() {
    fun t0(vararg transformations: Transformation<Bitmap>): a_2 = apply { transform(*transformations) }
}
