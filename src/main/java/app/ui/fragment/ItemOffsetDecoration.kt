/*
 * Gives RecyclerView items the same top, bottom, left and right offsets, passed through dp2px,
 * when their adapter position is inside minPosition..maxPosition inclusive or block accepts it.
 */
package app.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(
  private val top: Int = 0,
  private val bottom: Int = 0,
  private val left: Int = 0,
  private val right: Int = 0,
  private val minPosition: Int = 0,
  private val maxPosition: Int = Int.MAX_VALUE,
  private val block: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    val position = parent.getChildAdapterPosition(view)
    // Either test is enough, and with the default range 0..Int.MAX_VALUE every attached item
    // passes. A NO_POSITION of -1 fails the range and is left to block.
    if ((position <= maxPosition && minPosition <= position) || block(position)) {
      outRect.top = dp2px(top)
      outRect.bottom = dp2px(bottom)
      outRect.left = dp2px(left)
      outRect.right = dp2px(right)
    }
  }
}
