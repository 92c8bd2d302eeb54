/*
 * Replaces its text with a pill or a circle of backgroundColor, with the text drawn on top in
 * textColor and padding on both sides. getSize reports the width, and draw paints within it. Line
 * height is left as the layout computes it.
 */
package app.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

class TagSpan(
    val backgroundColor: Int,
    val textColor: Int,
    val padding: Int,
    val radius: Float?
) : ReplacementSpan(), LineHeightSpan {

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fm: FontMetricsInt?
    ): Int {
        // Width is the text width plus padding on each side, e.g. 40 px of text with padding 16
        // gives 72. fm is not changed.
        var padding = padding + paint.measureText(text, start, end) + padding
        return padding.toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Draw the background
        paint.color = backgroundColor
        val textWidth = paint.measureText(text, start, end)
        val height = paint.fontMetrics.descent - paint.fontMetrics.ascent
        val rectHeight = height + padding * 2
        val rectTop = top.toFloat()
        val rectBottom = bottom.toFloat()
        val rectLeft = x
        val rectRight = x + textWidth + padding * 2
        if (radius != null) {
            val rectF = RectF(rectLeft, rectTop, rectRight, rectBottom)
            canvas.drawRoundRect(rectF, radius, radius, paint)
        } else {
            // Without a radius, a circle is drawn centred on the padded box. Its radius is half of
            // the font height plus both paddings, e.g. ascent -30 and descent 8 with padding 16
            // give (38 + 32) / 2 = 35.
            canvas.drawCircle(rectLeft + (textWidth + padding * 2) / 2, rectTop + (rectBottom - rectTop) / 2, rectHeight / 2, paint)
        }

        // Draw the text
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }

    override fun chooseHeight(
        text: CharSequence?, start: Int, end: Int, spanStartV: Int, lineHeight: Int, fm: FontMetricsInt?
    ) {
        // No need to modify the line height
    }
}
