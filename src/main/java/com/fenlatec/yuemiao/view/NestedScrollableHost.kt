package com.fenlatec.yuemiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2
 * to solve touch event issues in nested scrolls.
 */
 class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Current scrollable view in the child hierarchy
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Parent [ViewPager2], null if it doesn't exist
     **/
    private val parentViewPager: ViewPager2? get() {
        // Walks up the ancestors to the nearest ViewPager2.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private var initialX = 0f
    private var initialY = 0f

    /**
     * Touch slop, needed to calculate if movement was to vertically or horizontally
     */
    private val touchSlop: Int = ViewConfiguration.get(getContext()).scaledTouchSlop

    /**
     * Checks if the child view can scroll vertically or horizontally in a certain direction
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Finger delta and scroll direction are opposite. A positive delta (finger moving right or
        // down) asks whether the child can scroll toward its start (-1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun handleParentIntercept(e: MotionEvent){
        parentViewPager?.let {
            val orientation = it.orientation

            // Early return if child can't scroll in same direction as parent
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                // If the child can't scroll along the pager's axis, the pager keeps normal
                // control.
                return@let
            }

            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                // Blocks the pager until the gesture's direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis counts half
                val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f

                // Example, horizontal pager, slop 16: dx=30 and dy=20 give 15 and 20. 20 > 16 and
                // dy wins, so the gesture counts as perpendicular.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentIntercept(e)
        // Never intercepts itself. It only changes whether ancestors may intercept.
        return super.onInterceptTouchEvent(e)
    }
}
