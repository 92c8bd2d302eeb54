/*
 * Snaps a RecyclerView so that each fling moves by spanCount adapter positions. The settled item
 * lines up with the list's start edge or its centre, depending on snapToCenter. SnapHelper calls
 * findSnapView once scrolling stops, calculateDistanceToFinalSnap for the pixel offset to that
 * view, and findTargetSnapPosition on a fling. Both paths choose the reference view the same way,
 * checking the vertical axis first. The per-axis OrientationHelper objects are built on first
 * request and then reused.
 */
package com.fenlatec.yuemiao.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * 用于带间隔的Pager
 */
class PagerSnapWithSpanCountHelper(
    var spanCount: Int
) : SnapHelper() {

    // true: 对齐到中心; false: 对齐到起始位置
    var snapToCenter = false
    /**
     * Cached per-axis helpers stay null until getHorizontalHelper or getVerticalHelper first
     * builds them. After that, the same instance is returned whatever layout manager is passed.
     */
    var verticalHelper: OrientationHelper? = null
    var horizontalHelper: OrientationHelper? = null

    /**
     * Signed pixel gap from the view's centre to the container's centre. For example, start 100
     * and width 200 against padding start 0 and total space 600 gives 200 - 300 = -100, so the
     * list scrolls back 100 px. Without clipToPadding, half of end is used as the centre.
     */
    fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ) =
        helper.getDecoratedStart(targetView) +
                helper.getDecoratedMeasurement(targetView) / 2 -
                if (layoutManager.clipToPadding) helper.startAfterPadding + helper.totalSpace / 2 else helper.end / 2

    /**
     * Offset of the view's decorated start from the padded start, e.g. start 40 with 16 px padding
     * gives 24.
     */
    fun distanceToStart(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView) - helper.startAfterPadding

    /**
     * Picks the first visible item while at least half of it is on screen, otherwise the next
     * item. Returns null for non-linear managers, when nothing is visible, or once the last item
     * is fully visible.
     */
    fun findEdgeSnapView(manager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (manager !is LinearLayoutManager) {
            return null
        }
        val firstVisiblePos = manager.findFirstVisibleItemPosition()
        val reachedBottom = manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1
        if (firstVisiblePos != RecyclerView.NO_POSITION && !reachedBottom) {
            // The first visible position is assumed to have an attached view.
            val child = manager.findViewByPosition(firstVisiblePos)!!
            // An item 300 px long whose end sits at 120 fails 120 >= 150, so the next item is
            // chosen.
            return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                child
            } else {
                if (manager.findLastCompletelyVisibleItemPosition() != manager.itemCount - 1) {
                    manager.findViewByPosition(firstVisiblePos + 1)
                } else {
                    null
                }
            }
        } else {
            return null
        }
    }

    /**
     * Returns x and y offsets, leaving zero on any axis the manager cannot scroll.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = if (snapToCenter) {
                distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
            } else {
                distanceToStart(targetView, getHorizontalHelper(layoutManager))
            }
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = if (snapToCenter) {
                distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
            } else {
                distanceToStart(targetView, getVerticalHelper(layoutManager))
            }
        } else {
            out[1] = 0
        }
        return out
    }


    /**
     * Strict less-than keeps the earliest child when distances tie; a manager with no children
     * yields null.
     */
    fun findCenterView(manager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = manager.childCount
        if (childCount == 0) {
            return null
        } else {
            var closestChild: View? = null
            val center = if (manager.clipToPadding) {
                helper.startAfterPadding + helper.totalSpace / 2
            } else {
                helper.end / 2
            }
            var absClosest = Int.MAX_VALUE
            for (i in 0 until childCount) {
                val child = manager.getChildAt(i)
                val childCenter =
                    helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
                val absDistance = abs(childCenter - center)
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }
            return closestChild
        }
    }

    /**
     * Vertical is tested first, so a manager scrolling both ways picks its snap view by the
     * vertical axis.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically()) {
            if (snapToCenter) {
                findCenterView(layoutManager, getVerticalHelper(layoutManager))
            } else {
                findEdgeSnapView(layoutManager, getVerticalHelper(layoutManager))
            }
        } else if (layoutManager.canScrollHorizontally()) {
            if (snapToCenter) {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                findEdgeSnapView(layoutManager, getHorizontalHelper(layoutManager))
            }
        } else {
            null
        }
    }

    /**
     * Steps spanCount positions from the current snap view. With current 4 and spanCount 3,
     * positive velocity in a normal list gives 7, and zero or negative velocity gives 1.
     */
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val currentView = if (layoutManager.canScrollVertically()) {
            if (snapToCenter) {
                findCenterView(layoutManager, getVerticalHelper(layoutManager))
            } else {
                findEdgeSnapView(layoutManager, getVerticalHelper(layoutManager))
            }
        } else if (layoutManager.canScrollHorizontally()) {
            if (snapToCenter) {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                findEdgeSnapView(layoutManager, getHorizontalHelper(layoutManager))
            }
        } else {
            null
        }
        if (currentView == null) {
            return RecyclerView.NO_POSITION
        }
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        // Horizontal velocity is used whenever horizontal scrolling is possible; zero velocity
        // counts as not forward.
        val forwardDirection =
            if (layoutManager.canScrollHorizontally()) velocityX > 0 else velocityY > 0
        // A negative component in the vector toward the last item means positions run against the
        // axis.
        val reverseLayout =
            if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                layoutManager.computeScrollVectorForPosition(itemCount - 1)!!.let { vectorForEnd ->
                    vectorForEnd.x < 0 || vectorForEnd.y < 0
                }
            } else {
                false
            }
        // Forward in a reversed layout, or backward in a normal one, both move toward lower
        // positions.
        return if (reverseLayout == forwardDirection) {
            currentPosition - spanCount
        } else {
            currentPosition + spanCount
        }
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager) =
        horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
            horizontalHelper = it
        }

    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager) =
        verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also {
            verticalHelper = it
        }

}
