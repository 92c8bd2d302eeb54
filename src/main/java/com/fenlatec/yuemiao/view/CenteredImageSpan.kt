package com.fenlatec.yuemiao.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan (d: Drawable) : ImageSpan(d) {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
                       top: Int, y: Int, bottom: Int, paint: Paint) {
        val b = drawable
        val fm = paint.fontMetricsInt

        // Calculate the y-coordinate for the center of the text.
        val textY = (y + y + fm.ascent + fm.descent) / 2

        // Get the height of the drawable.
        val drawableHeight = b.bounds.bottom

        // Calculate the y-coordinate for the image.
        val imageY = textY - drawableHeight / 2

        // Save the canvas state.
        canvas.save()

        // Translate the canvas to the desired position.
        canvas.translate(x, imageY.toFloat())

        // Draw the drawable.
        b.draw(canvas)

        // Restore the canvas state.
        canvas.restore()
    }
}
