/*
 * Binds strings into single-line chip items. The item at selectedPosition gets the filled chip
 * background and blue text, and every other item gets the default background and grey text.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import adapter.BaseItemAdapter

class ChipTextProvider : BaseItemAdapter<String>() {


    override val layoutId: Int
        get() = R.layout.item_chip


    override fun convert(holder: BaseViewHolder, data: String) {
        holder.getView<View>(R.id.mianTextView).apply {
            // Selection is judged by the holder's adapter position at bind time, so a new
            // selectedPosition only shows once the affected items are bound again.
            if (holder.adapterPosition == selectedPosition) {
                // Clearing the background tint lets the chip drawable show its own colours.
                holder.getView<TextView>(R.id.mianTextView).backgroundTintList = null
                holder.setBackgroundResource(R.id.mianTextView, R.drawable.bg_black_chip)
                holder.setTextColor(R.id.mianTextView, Color.parseColor("#FF137EF0"))
            } else {
                holder.setTextColor(R.id.mianTextView, Color.parseColor("#FF333333"))
                holder.setBackgroundResource(R.id.mianTextView, R.drawable.more_search_type_bg)
            }
        }
        holder.getView<TextView>(R.id.mianTextView).apply {
            maxLines = 1
        }
        holder.setText(R.id.mianTextView, data)
    }
}
