/*
 * Draws a timeline beside RecyclerView items. getItemOffsets leaves a gutter, and onDraw walks the
 * attached children in child order. The circle and line paints are shared and recoloured for every
 * child, so their colour always reflects the last child drawn.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.ui.fragment.dp
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.R

/**
 * Draws a timeline node and connecting lines for each visible child. Node colour follows datas at
 * the child's adapter position.
 */
class TimelineDecoration(
    val context: Context,
    val datas: List<RefundTime>,
) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_recycler_divider)

    var circlePaint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    var linePaint =
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            this.strokeWidth = 1.dp.toFloat()
            this.color = Color.parseColor("#FF0CC785")
        }

    var strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    // 节点空心圆的半径
    val radius = 6.dp

    /**
     * A 5.dp stroke around the 6.dp radius makes the ring reach from 3.5.dp to 8.5.dp out from its
     * centre.
     */
    init {
        circlePaint.color = Color.parseColor("#FF0CC785")
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 5.dp.toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only left and right are overwritten after super; top and bottom keep whatever the base
        // class set.
        outRect.right = 8.dp
        outRect.left = 16.dp
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        // 每个子项画一个节点圆，并连线到下一个子项；日期为空时用灰色
        (0..childCount).forEach { index ->
            val childAt = parent.getChildAt(index)
            if (childAt != null) {
                // The centre sits 9.dp in from the child's left and top (6.dp radius plus 3.dp).
                // With the ring's outer edge at 8.5.dp, the ring stays 0.5.dp inside the child.
                val x = (childAt.left + radius + 3.dp).toFloat()
                val y = (childAt.top + radius + 3.dp).toFloat()
                val position = parent.getChildAdapterPosition(childAt)
                // datas is indexed by adapter position, so it needs an entry for every adapter
                // item. A child with no adapter position is drawn green.
                if (position != RecyclerView.NO_POSITION && datas[position].date.isEmpty()) {
                    circlePaint.color = Color.parseColor("#FFDDDDDD")
                    linePaint.color = Color.parseColor("#FFDDDDDD")
                } else {
                    circlePaint.color = Color.parseColor("#FF0CC785")
                    linePaint.color = Color.parseColor("#FF0CC785")
                }
                c.drawCircle(x, y, radius.toFloat(), circlePaint)
                // The last attached child gets no connector, because there is no next child to
                // reach.
                if (index != parent.childCount - 1) {
                    val nextChild = parent.getChildAt(index + 1)
                    // The line runs from the bottom of this circle (y + radius) to the top of the
                    // next circle (next top + 3.dp). The next circle's centre is at next top +
                    // radius + 3.dp.
                    c.drawLine(x, y + radius, nextChild.left.toFloat() + radius + 3.dp, nextChild.top.toFloat() + 3.dp, linePaint)
                }
            }
        }
    }

    /**
     * Draws nothing above the children beyond what the base class does.
     */
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)
    }
}
