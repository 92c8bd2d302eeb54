/*
 * A linear layout manager whose smooth scrolls use StickyTopicScroller, so a programmatic smooth
 * scroll ends with the target item aligned to the list's start. The context from each constructor
 * is kept only to build that scroller.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyTopicItemLayoutManager : LinearLayoutManager {

    var context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.context = context
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val linearSmoothScroller = StickyTopicScroller(
            context
        )
        // A new scroller is built for each call, and its target must be set before
        // startSmoothScroll.
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

}
