/*
 * Replaces its text with a filled shape drawn behind a recolored copy of the text. The shape is a
 * rounded rectangle when a corner radius is given, otherwise a circle. getSize reserves the text
 * width plus padding on both sides. draw paints the shape and then the text inside that space.
 * chooseHeight leaves the line metrics untouched.
 */
package app.mitavio

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val horizontalPadding: Int,
    private val cornerRadius: Float?,
) : ReplacementSpan(), LineHeightSpan {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // This is the same Paint object that was passed in, not a copy, so it is left with
        // textColor set after drawing.
        val rectPaint = paint
        rectPaint.color = backgroundColor
        val textWidth = rectPaint.measureText(text, start, end)
        val textHeight = rectPaint.fontMetrics.descent - rectPaint.fontMetrics.ascent
        val rectWidth = horizontalPadding * 2 + textWidth

        if (cornerRadius != null) {
            val rectF =
                RectF(x, top.toFloat(), x + rectWidth, bottom.toFloat())
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, rectPaint)
        } else {
            // The circle is centered on the span's box, but its radius comes from font height
            // rather than text width. For example, padding 16 and text height 40 give radius 36
            // (diameter 72), which is wider than the reserved width when the text is narrower than
            // 40.
            canvas.drawCircle(
                x + (horizontalPadding * 2 + textWidth) / 2,
                (top + (bottom - top) / 2).toFloat(),
                (horizontalPadding * 2 + textHeight) / 2,
                rectPaint
            )
        }

        rectPaint.color = textColor
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), rectPaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is ignored, so line ascent and descent stay unchanged. For example, text 50.7px wide
        // with padding 16 reserves 82px, because the result is truncated to an int.
        val textWidth = paint.measureText(text, start, end)
        return (textWidth + horizontalPadding * 2).toInt()
    }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanStartV: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt?
    ) = Unit
}
