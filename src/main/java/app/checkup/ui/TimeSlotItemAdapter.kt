/*
 * Shows each time slot as one text view reading "start~end". The view gets the selected background
 * and text colour when the holder's adapter position equals selectedPosition, and the unselected
 * style otherwise.
 */
package app.checkup.ui

import app.adapter.BaseItemAdapter as ItemAdapterBase
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Data

class TimeSlotItemAdapter : ItemAdapterBase<Data>() {

    override fun getLayoutId(): Int = R.layout.item_slot_time

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.getView<TextView>(R.id.tv_time)
        // The style is only chosen at bind time, so a row changes style only when it is rebound
        // after selectedPosition changes.
        if (holder.adapterPosition == selectedPosition) {
            // Clearing the tint lets the selected background drawable show without a tint on top
            // of it.
            holder.getView<TextView>(R.id.tv_time).backgroundTintList = null
            holder.setBackgroundResource(R.id.tv_time, R.drawable.bj_tagsection_on)
            holder.setTextColor(R.id.tv_time, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.tv_time, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.tv_time, R.drawable.bj_tagsection_off)
        }
        // For example, startTime "08:00" and endTime "09:00" give "08:00~09:00".
        holder.setText(
            R.id.tv_time,
            "${item.startTime}~${item.endTime}"
        )
    }
}
