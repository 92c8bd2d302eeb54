/*
 * Renders a list of strings as single-line items, highlighting the one whose adapter position
 * equals the base adapter's selectedPosition.
 */
package app.ui.fragment

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import mj.BaseItemAdapter

class SelectableTextAdapter : BaseItemAdapter<String>() {

    override fun getLayoutId() = R.layout.item_selectable_text

    override fun convert(holder: BaseViewHolder, data: String) {
        holder.getView<TextView>(R.id.text)
        if (holder.adapterPosition == selectedPosition) {
            val tv = holder.getView<TextView>(R.id.text)
            // The tint list is cleared so the blue selected drawable shows in its own colours
            // rather than tinted.
            tv.backgroundTintList = null
            holder.setBackgroundResource(R.id.text, R.drawable.bg_btn_blue_4)
            holder.setTextColor(R.id.text, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.text, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.text, R.drawable.bg_text_4)
        }
        val tv = holder.getView<TextView>(R.id.text)
        // This is set on every bind, so long text is cut to one line in both states.
        tv.maxLines = 1
        holder.setText(R.id.text, data)
    }
}
