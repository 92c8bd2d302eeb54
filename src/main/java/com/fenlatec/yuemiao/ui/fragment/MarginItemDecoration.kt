/*
 * Adds dp-sized margins around list items whose adapter position falls in a range or passes a
 * predicate.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.ui.fragment.DensityUtil.dp2px

class MarginItemDecoration(
    val top: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
    val firstPosition: Int = 0,
    val lastPosition: Int = Int.MAX_VALUE,
    val block: (Int) -> Boolean
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // With the default range of 0 to Int.MAX_VALUE every real position matches. block is then
        // consulted only for narrower ranges, or for the -1 that getChildAdapterPosition returns
        // when a view has no adapter position.
        if (childAdapterPosition in firstPosition..lastPosition || block(childAdapterPosition)) {
            outRect.top = dp2px(top)
            outRect.bottom = dp2px(bottom)
            outRect.left = dp2px(left)
            outRect.right = dp2px(right)
        }
    }
}
