/*
 * Shows the second string of each pair in a list row and marks the row at the adapter's selected
 * position as selected.
 */
package app.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show

class SelectableTextAdapter2 : BaseItemAdapter<Pair<String, String>>() {
  override fun getLayoutResId(): Int {
    return R.layout.layout_list_item_article_classify
  }

  /**
   * The first element of the pair is not shown. Both branches set size, colour and underline,
   * because a recycled row keeps whatever the previous binding left.
   */
  override fun convert(holder: BaseViewHolder, data: Pair<String, String>) {
    holder.setText(R.id.text_list_item_article_classify, data.second)
    val textView = holder.getView<TextView>(R.id.text_list_item_article_classify)
    val viewUnderline = holder.getView<View>(R.id.underline_list_item_article_classify)
    // Only the row whose adapterPosition equals selectedPosition() from the base adapter gets 16f
    // text, which TextView reads as sp, and a visible underline. All other rows get 14f text with
    // the underline hidden.
    if (holder.adapterPosition == selectedPosition()) {
      textView.textSize = 16f
      textView.setTextColor(Color.parseColor("#FF1A2129"))
      viewUnderline.show()
    } else {
      textView.textSize = 14f
      textView.setTextColor(Color.parseColor("#FF54585C"))
      viewUnderline.hide()
    }
  }
}
