/*
 * RelativeLayout that wraps a ViewPager2 and, from its intercept hook, tells its parent when it
 * may take the gesture. Inflation finds the first direct ViewPager2 child. Each DOWN records the
 * start point, each MOVE hands the distances from that point to the handler for the pager's
 * orientation, and UP or CANCEL release the parent. Interception by this view itself is left to
 * the RelativeLayout default.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 解决多层的VP2的焦点冲突的问题。
 *
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var viewPager: ViewPager2? = null
    /**
     * Only read on DOWN, and nothing in this class changes it from true, so DOWN lets the parent
     * intercept until a MOVE decides otherwise.
     */
    private var allowParentIntercept = true
    private var downX = 0
    private var downY = 0
    /**
     * The pager must be a direct child at inflation time; nested deeper it is not found, and
     * inflation fails with IllegalStateException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val childCount = childCount
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")

        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val adapter = viewPager!!.adapter
        // A pager with input disabled, or with an adapter holding 0 or 1 items, gets no handling.
        // With no adapter the checks go on, but both handlers return early on a null adapter.
        if (!viewPager!!.isUserInputEnabled || adapter != null && adapter.itemCount <= 1) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // Distances are measured from the DOWN point, not from the previous MOVE, so each
                // decision uses the whole displacement so far.
                val dx = abs(moveX - downX)
                val dy = abs(moveY - downY)
                if (viewPager!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalScroll(moveY, dx, dy)
                } else if (viewPager!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalScroll(moveX, dx, dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun handleVerticalScroll(moveY: Int, dx: Int, dy: Int) {
        if (viewPager == null) return
        val adapter = viewPager!!.adapter
        if (adapter == null) return
        val currentItem = viewPager!!.currentItem
        // Equal dx and dy make no request, so the last decision stands. Example: on page 0, a
        // finger that moves 30 px down and 5 px sideways gives dy 30 > dx 5 and moveY - downY = 30
        // > 0, so the parent may intercept.
        if (dy > dx) {
            // 1. 纵向位移大于横向位移
            if (currentItem == 0 && moveY - downY > 0) {
                // a. 首页，并且手指向下滑动，允许父布局拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == adapter.itemCount - 1 && moveY - downY < 0) {
                // b. 尾页，并且手指向上滑动，允许父布局拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                // c. 不允许拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (dx > dy) {
            // 2. 横向位移大于纵向位移
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    fun handleHorizontalScroll(moveX: Int, dx: Int, dy: Int) {
        if (viewPager == null) return
        val adapter = viewPager!!.adapter
        if (adapter == null) return
        val currentItem = viewPager!!.currentItem
        // Mirrors the vertical case, with the axes swapped and left or right swipes at the first
        // and last pages.
        if (dx > dy) {
            // 1. 横向位移大于纵向位移
            if (currentItem == 0 && moveX - downX > 0) {
                // a. 首页，并且手指向右滑动，允许父布局拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else if (currentItem == adapter.itemCount - 1 && moveX - downX < 0) {
                // b. 尾页，并且手指向左滑动，允许父布局拦截
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                // c. 不允许拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (dy > dx) {
            // 2. 纵向位移大于横向位移
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
