/*
 * Gives RecyclerView items dp-based offsets: each child's adapter position is checked, and items
 * that match get the four margins, converted by dp2px, as their offset rect.
 */
package com.fenlatec.yuemiao.view.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.yuemiao.ui.fragment.dp2px

class MarginItemDecoration(
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val fromPosition: Int = 0,
    val toPosition: Int = Int.MAX_VALUE,
    val predicate: (pos: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Either test selects the item; with the default range 0..Int.MAX_VALUE every non-negative
        // position matches, so the predicate then only decides for -1 (RecyclerView.NO_POSITION).
        if ((pos in fromPosition..toPosition) || predicate(pos)) {
            outRect.top = dp2px(marginTop)
            outRect.bottom = dp2px(marginBottom)
            outRect.left = dp2px(marginLeft)
            outRect.right = dp2px(marginRight)
        }
    }
}
