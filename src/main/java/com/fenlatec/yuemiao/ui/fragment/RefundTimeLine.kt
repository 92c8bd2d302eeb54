/*
 * Draws a vertical timeline beside RecyclerView items: a ring per visible child with a line down
 * to the next child. getItemOffsets reserves left and right margins for it. onDraw walks the
 * attached children, using datas at each child's adapter position to pick green for entries with a
 * date and grey otherwise. The circle and line paints are shared and recoloured for every child
 * before drawing.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.R

@StabilityInferred(parameters = 0)
class RefundTimeLine(val context: Context, val datas: List<RefundTime>) : RecyclerView.ItemDecoration() {


    var drawable: Drawable? = null
    var circlePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    var linePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * The radius is in the units dp2px returns. The drawing offsets below use the same
     * units.
     */
    val radius = dp2px(6)

    /**
     * Both paints start green; onDraw overwrites their colours for each child anyway.
     */
    init {
        drawable = ContextCompat.getDrawable(context, R.drawable.indicator_process_point)
        circlePaint.apply {
            color = Color.parseColor("#FF0CC785")
            style = Paint.Style.STROKE
            // The ring's stroke is centred on the radius, so it spreads half its width inside and
            // half outside the 6-unit circle.
            strokeWidth = dp2px(5).toFloat()
        }
        linePaint.apply {
            strokeWidth = dp2px(1).toFloat()
            color = Color.parseColor("#FF0CC785")
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The default implementation zeroes outRect, so top and bottom stay 0 and only left and
        // right are set.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = dp2px(8)
        outRect.left = dp2px(16)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val count = parent.childCount
        // The range includes count, but getChildAt(count) returns null and is skipped by the null
        // check.
        for (i in 0..count) {
            val childView = parent.getChildAt(i)
            if (childView != null) {
                val offset = 3
                // Centre is inset by radius plus offset from the child's top-left; for example, if
                // dp2px(6) were 18 and dp2px(3) were 9, a child at left 48 gives cx 75.
                val cx = childView.left.toFloat() + radius + dp2px(offset)
                val cy = childView.top.toFloat() + radius + dp2px(offset)
                val position = parent.getChildAdapterPosition(childView)
                // NO_POSITION occurs for children without a bound adapter position; otherwise
                // datas must cover every adapter position or indexing throws.
                if (position == RecyclerView.NO_POSITION || datas[position].date.isEmpty()) {
                    circlePaint.color = Color.parseColor("#FFDDDDDD")
                    linePaint.color = Color.parseColor("#FFDDDDDD")
                } else {
                    circlePaint.color = Color.parseColor("#FF0CC785")
                    linePaint.color = Color.parseColor("#FF0CC785")
                }
                c.drawCircle(cx, cy, radius.toFloat(), circlePaint)
                // Every child but the last gets a connector from the bottom of its ring to just
                // below the next child's top, drawn in this child's colour.
                if (i != (parent.childCount - 1)) {
                    val nextItem = parent.getChildAt(i + 1)
                    c.drawLine(
                        cx,
                        cy + radius.toFloat(),
                        nextItem.left.toFloat() + radius + dp2px(offset),
                        nextItem.top.toFloat() + dp2px(offset),
                        linePaint,
                    )
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }
}
