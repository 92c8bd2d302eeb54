/*
 * Binds (key, title) pairs as tab titles and shows only the second value. The tab at
 * selectedPosition gets larger dark text and a visible underline. Other tabs get smaller grey text
 * and a hidden underline.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import app.adapter.BaseItemAdapter

class TabTitleProvider : BaseItemAdapter<Pair<String, String>>() {
    override fun getLayoutId(): Int =
        R.layout.item_tab

    override fun convert(holder: BaseViewHolder, data: Pair<String, String>) {
        holder.setText(R.id.mianTextView, data.second)
        val tv = holder.getView<TextView>(R.id.mianTextView)
        val v = holder.getView<View>(R.id.view_under_line)
        // Size, colour and underline are set in both branches, so a recycled view never keeps the
        // look of its previous position.
        if (holder.adapterPosition == selectedPosition) {
            tv.textSize = 16f
            tv.setTextColor(Color.parseColor("#FF1A2129"))
            v.show()
        } else {
            tv.textSize = 14f
            tv.setTextColor(Color.parseColor("#FF54585C"))
            v.hide()
        }
    }

}
