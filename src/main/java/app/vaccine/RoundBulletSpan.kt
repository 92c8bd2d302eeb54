/*
 * Draws a filled round bullet in a paragraph's leading margin and reserves room for it. The bullet
 * is drawn only on the line where this span starts, centred one radius in from the margin edge. It
 * sits halfway between the line's top and its baseline. On hardware-accelerated canvases a cached
 * circle path is reused through translation. On other canvases drawCircle is used directly.
 */
package app.vaccine

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class RoundBulletSpan(private val color: Int, private val radius: Int, private val gapWidth: Int) :
    LeadingMarginSpan {
    private var circlePath: Path? = null

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        var x = x
        // Only the span's first line gets a bullet, so wrapped lines of the same paragraph stay
        // blank in the margin.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            val oldColor = paint.color
            paint.color = color
            paint.style = Paint.Style.FILL
            // dir is 1 or -1 for the text direction, so the centre moves one radius inward from
            // either side.
            x += dir * radius

            if (canvas.isHardwareAccelerated) {
                if (circlePath == null) {
                    // The path is centred on the origin once and then moved by translate, so it
                    // can be reused at every position.
                    circlePath = Path()
                    circlePath!!.addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
                }
                canvas.save()
                canvas.translate(x.toFloat(), (baseline + top) / 2f)
                canvas.drawPath(circlePath!!, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(x.toFloat(), (baseline + top) / 2f, radius.toFloat(), paint)
            }

            // The paint is shared with the text drawing, so its colour and style must be restored.
            paint.color = oldColor
            paint.style = style
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // This is the bullet's diameter plus the gap. For example, radius 4 and gap 8 reserve 16
        // pixels.
        return 2 * radius + gapWidth
    }
}
