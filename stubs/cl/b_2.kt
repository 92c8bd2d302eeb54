// Stand-in for androidwm's WatermarkBuilder under its shrunk name cl.b_2 (a = create(context, background),
// c = loadWatermarkImage(bitmap, position), d = loadWatermarkImage(watermarkImage), b = getWatermark; the result's
// f = getOutputImage). Draws each watermark image onto a copy of the background, scaled to its size fraction of the
// background's width (keeping its aspect), at its position, with its alpha. No invisible (LSB/FD) watermarks.
package cl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import dl.a_2
import dl.b_2 as WatermarkPosition

class b_2 private constructor(private val background: Bitmap) {
    private val images = mutableListOf<a_2>()

    fun c(image: Bitmap, position: WatermarkPosition) = d(a_2(image, position))

    fun d(image: a_2) = apply { images += image }

    fun b(): Watermark {
        val output = background.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        for (wm in images) {
            val width = (output.width * wm.size).toFloat()
            val height = width * wm.image.height / wm.image.width.coerceAtLeast(1)
            val left = (output.width * wm.position.positionX).toFloat()
            val top = (output.height * wm.position.positionY).toFloat()
            paint.alpha = wm.alpha
            canvas.drawBitmap(wm.image, null, RectF(left, top, left + width, top + height), paint)
        }
        return Watermark(output)
    }

    /** androidwm's Watermark: f = getOutputImage. */
    class Watermark(private val output: Bitmap) {
        fun f(): Bitmap = output
    }

    companion object {
        @JvmStatic fun a(context: Context, background: Bitmap) = b_2(background)
    }
}
