/*
 * Shows each time slot as a button labelled with its start and end times joined by "~", drawing
 * the row whose adapter position equals selectedPosition in the highlighted style and every other
 * row in the grey style.
 */
package app.vaccine.ui

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Data

import app.adapter.BaseItemAdapter

class TimeSlotAdapter:BaseItemAdapter<Data>(){
    override fun getLayoutId(): Int =R.layout.item_time_slot_adapter
    override fun convert(holder: BaseViewHolder, data: Data) {
        val tv = holder.getView<TextView>(R.id.rbBtn)
        if (holder.adapterPosition == selectedPosition) {
            // The tint is cleared only for the selected row so its background drawable shows
            // untinted; the grey branch leaves any existing tint in place.
            tv.backgroundTintList = null
            holder.setBackgroundResource(R.id.rbBtn, R.drawable.public_btn_trans_light)
            holder.setTextColor(R.id.rbBtn, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.rbBtn, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.rbBtn, R.drawable.public_btn_file_gray)
        }
        // The label is set in both branches, so only the colours and background depend on
        // selection.
        holder.setText(R.id.rbBtn, "${data.startTime}~${data.endTime}")
    }
}
