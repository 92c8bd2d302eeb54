// Stands in for the shortened name (from a shrunk build) of Glide's RoundedCorners (a final class): a transformation
// that hands on to a real RoundedCorners of the same radius and compares equal to another with that radius.
package s9

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class a0_2 private constructor(private val real: RoundedCorners) : Transformation<Bitmap> by real {
    constructor(roundingRadius: Int) : this(RoundedCorners(roundingRadius))

    override fun equals(other: Any?) = other is a0_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
