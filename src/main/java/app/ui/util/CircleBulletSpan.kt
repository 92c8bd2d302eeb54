/*
 * Draws a filled circle bullet in a paragraph's leading margin, and reserves the circle's width
 * plus a gap before the text.
 */
package app.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

internal class CircleBulletSpan(private val color: Int, private val radius: Int, private val gap: Int) : LeadingMarginSpan {

    private var path: Path? = null
    /**
     * Every line gets the same margin, the diameter plus the gap, so wrapped lines stay aligned;
     * for example, radius 4 and gap 6 give 14 pixels.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * radius + gap

    override fun drawLeadingMargin(
            c: Canvas,
            p: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            l: Layout,
    ) {
        val spanned = text as Spanned

        // Layout calls this for every line, so drawing only where the span begins gives one bullet
        // per paragraph.
        if (spanned.getSpanStart(this) != start) return

        // The paint is shared with text drawing, so its style and colour are saved here and
        // restored at the end.
        val style = p.style
        val oldcolor = p.color

        p.color = color
        p.style = Paint.Style.FILL

        // On a hardware-accelerated canvas, a circle path centred at the origin is built once,
        // cached, and translated into place.
        if (c.isHardwareAccelerated) {
            var path = this.path
            if (path == null) {
                path = Path().apply {
                    addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
                }
                this.path = path
            }

            c.save()
            // The centre sits one radius inward along the paragraph direction and midway between
            // top and baseline; for example, x 0, dir 1, radius 4, top 10 and baseline 30 give the
            // point (4, 20).
            c.translate(x + dir * radius.toFloat(), (top + baseline) / 2.0f)
            c.drawPath(path, p)
            c.restore()
        } else {
            c.drawCircle(x + dir * radius.toFloat(), (top + baseline) / 2.0f, radius.toFloat(), p)
        }

        p.color = oldcolor
        p.style = style
    }
}
