// Stand-in for androidwm's WatermarkImage under its shrunk name dl.a_2 (e = setImageSize): a watermark bitmap, its
// position, its width as a fraction of the background's width (library default 0.2) and its alpha (default 50).
package dl

import android.graphics.Bitmap

class a_2(val image: Bitmap, val position: b_2) {
    var size: Double = 0.2
    var alpha: Int = 50

    fun e(size: Double) = apply { this.size = size }
}
