package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import mj.BaseItemAdapter

/** Single-choice text chips (the doses of the vaccination-information screen): the selected one is highlighted. */
class TextItemBinder : BaseItemAdapter<String>() {
    override fun getLayoutId() = R.layout.item_time_slot_adapter

    override fun convert(holder: BaseViewHolder, data: String) {
        val selected = holder.bindingAdapterPosition == selectedPosition
        holder.setText(R.id.rbBtn, data)
        holder.setTextColor(R.id.rbBtn, Color.parseColor(if (selected) "#FF137EF0" else "#FF333333"))
        holder.setBackgroundResource(R.id.rbBtn, if (selected) R.drawable.public_btn_trans_light else R.drawable.public_btn_file_gray)
    }

    /** Selects the chip at [position] and redraws the list. */
    fun select(position: Int) {
        selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
