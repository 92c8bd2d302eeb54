/*
 * Renders each date string as a chip. The chip whose adapter position equals selectedPosition()
 * gets the selected background and blue text; every other chip gets the unselected background and
 * dark text.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import app.adapter.BaseItemAdapter

class DateChipAdapter : BaseItemAdapter<String>() {


    override fun getLayoutId(): Int {
        return R.layout.item_work_date_chip
    }

    override fun convert(holder: BaseViewHolder, data: String) {

        val chipDoctorName: TextView = holder.getView(R.id.chipDate)




        // Both branches set the colour and the background, so a recycled holder never keeps the
        // selected style from an earlier position.
        if (holder.adapterPosition == selectedPosition()) {
            holder.setBackgroundResource(R.id.chipDate,R.drawable.shape_work_period_sel)
            holder.setTextColor(R.id.chipDate, Color.parseColor("#FF0078F5"))
        }else{
            holder.setTextColor(R.id.chipDate, Color.parseColor("#FF1A2129"))
            holder.setBackgroundResource(R.id.chipDate,R.drawable.shape_work_period_um)
        }

        chipDoctorName.maxLines = 1

        holder.setText(R.id.chipDate, "${data}")

    }


}
