/*
 * Draws a left-hand timeline for a RecyclerView. getItemOffsets indents items to leave a column,
 * and onDraw paints into that column: a dot beside type 0 rows, vertical lines beside type 1 and 2
 * rows, and a short tick under the second-to-last item. Both methods rely on adapter positions and
 * itemCount, so the special cases apply only once an adapter is set.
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
class ChildTimeLine(
    val context: Context,
) : RecyclerView.ItemDecoration() {

    /**
     * This is null if the resource fails to load, and the safe calls below then skip the dots.
     */
    private var dot: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_dot)

    lateinit var paint: Paint

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.color = Color.parseColor("#4A1EC59B")
        paint.strokeWidth = dp2px(1).toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = dp2px(16)
        // This is true only for the final adapter item. Without an adapter it stays false.
        val isLast =
            parent.adapter?.let { parent.getChildAdapterPosition(view) == it.itemCount - 1 }
                ?: false
        // The final item is pulled back to a 16 left inset with extra top space. Other items sit
        // 40 in, leaving the dot and line column at 16 to 32 clear.
        if (isLast) {
            outRect.top = dp2px(30)
            outRect.left = dp2px(16)
            outRect.bottom = dp2px(20)
        } else {
            outRect.left = dp2px(40)
            outRect.bottom = dp2px(10)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        if (childCount < 0) return
        for (i in 0..childCount) {
            val view = parent.getChildAt(i) ?: continue
            val childViewType =
                parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))
            // Unlike the flag in getItemOffsets, this matches the second-to-last item, and a
            // horizontal stroke from 18 to 28 runs along its bottom.
            val isLast = parent.adapter?.let {
                parent.getChildAdapterPosition(view) == it.itemCount - 2
            } ?: false
            if (isLast) {
                c.drawLine(
                    dp2px(18).toFloat(),
                    view.bottom.toFloat(),
                    dp2px(28).toFloat(),
                    view.bottom.toFloat(),
                    paint
                )
            }
            // The dot spans 16 to 32 across and 16 down from the row top, so lines drawn at 23
            // pass through it.
            if (childViewType == 0) {
                //Draw dot
                dot?.setBounds(
                    dp2px(16),
                    view.top,
                    dp2px(32),
                    view.top + dp2px(16)
                )
                dot?.draw(c)
            } else if (childViewType == 1 || childViewType == 2) {
                // Draw Line
                if (
                    i + 1 < parent.childCount
                    && parent.adapter?.getItemViewType(
                        parent.getChildAdapterPosition(parent.getChildAt(i + 1))
                    ) == 0
                ) {
                    // When the next visible row holds a dot, the line stops at this row's bottom.
                    c.drawLine(
                        dp2px(23).toFloat(),
                        view.top.toFloat(),
                        dp2px(23).toFloat(),
                        view.bottom.toFloat(),
                        paint
                    )
                } else {
                    // The second-to-last row also stops at its bottom, where its tick sits.
                    if (parent.adapter?.let {
                            parent.getChildAdapterPosition(view) == it.itemCount - 2
                        } == true) {
                        c.drawLine(
                            dp2px(23).toFloat(),
                            view.top.toFloat(),
                            dp2px(23).toFloat(),
                            view.bottom.toFloat(),
                            paint,
                        )
                    } else {
                        // The line runs dp2px(10) past the bottom, matching the bottom offset, so
                        // a row ending at 200 reaches the next row's top at 200 + dp2px(10).
                        c.drawLine(
                            dp2px(23).toFloat(),
                            view.top.toFloat(),
                            dp2px(23).toFloat(),
                            view.bottom.toFloat() + dp2px(10),
                            paint
                        )
                    }
                }
            }
            if (i == childCount) break
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }
}
