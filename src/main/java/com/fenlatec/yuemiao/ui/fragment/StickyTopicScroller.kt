/*
 * A smooth scroller that always aligns the target item's start with the RecyclerView's start and
 * ignores the snap preference.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class StickyTopicScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * 将距离差设置为返回值，使滑动条目始终在 RecyclerView 头部
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // For example, with boxStart 0 and viewStart 300 it returns -300, which moves the item up
        // to the top.
        return  boxStart - viewStart
    }

    /**
     * 可以使用默认值
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return super.calculateSpeedPerPixel(displayMetrics)
    }
}
