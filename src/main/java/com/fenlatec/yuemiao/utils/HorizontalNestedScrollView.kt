/*
 * Extends NestedScrollView so it also scrolls sideways. It measures content with an unbounded
 * width and intercepts drags that are mostly horizontal. It scrolls by the finger's horizontal
 * travel and takes horizontal nested pre-scrolls itself. startX and startY hold the touch point
 * that the intercept and touch handlers share.
 */
package com.fenlatec.yuemiao.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class HorizontalNestedScrollView : NestedScrollView {
    /**
     * Moved along during touch moves, so each move scrolls only by the travel since the previous
     * one.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * Minimum drag distance in pixels before the intercept check counts a move as horizontal.
     */
    private val touchSlop: Int

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context,attributeSet) {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }

    /**
     * can scroll horizontally
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        // Reports sideways scrollability in both directions whatever the content width.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Stops ancestors from intercepting the gesture from its start; up and cancel hand
                // interception back to them.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // With touchSlop 8, a drag of dx 20 and dy 10 is taken, since 20 > 8 and 20 > 15;
                // with dy 14 the limit becomes 21, so it is not taken.
                if (dx > touchSlop && dx > dy * 1.5f) {
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Otherwise the inherited vertical intercept logic decides.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The inherited handling scrolls only vertically, so a drag taken above also moves the
        // content sideways by the finger's horizontal travel.
        if (ev.action == MotionEvent.ACTION_MOVE) {
            // With startX 100 and a move to 90, dx is 10, the view scrolls by +10 and startX
            // becomes 90.
            val dx = (startX - ev.x).toInt()
            scrollBy(dx, 0)
            startX -= dx
        }
        return super.onTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width lets the content measure wider than the view, so it can scroll
        // sideways; the view itself keeps the width its parent allows.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED),
            heightMeasureSpec
        )
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), measuredHeightAndState)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Mostly-horizontal offers go wholly to this view and are reported consumed in x only;
        // ties and mostly-vertical offers use the inherited handling.
        if(abs(dx) > abs(dy)){
            scrollBy(dx,0)
            consumed[0] = dx
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

}
