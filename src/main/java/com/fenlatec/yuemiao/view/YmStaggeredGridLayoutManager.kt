/*
 * Staggered grid layout manager whose detach-from-window override does nothing, so the base
 * class's detach handling never runs.
 */
package com.fenlatec.yuemiao.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class YmStaggeredGridLayoutManager(spanCount: Int, orientation:Int): StaggeredGridLayoutManager(spanCount, orientation){

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        //有意不调用父类实现
    }
}
