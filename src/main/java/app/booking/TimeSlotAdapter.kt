/*
 * Binds one time slot as "startTime~endTime". The row is styled as selected when its adapter
 * position equals the binder's selectedPosition, and as normal otherwise.
 */
package app.booking

import android.graphics.Color
import android.widget.TextView
import adapter.BaseItemAdapter as SelectableBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Data

class TimeSlotAdapter : SelectableBinder<Data>() {

    override val layoutId: Int get() = R.layout.time_slot_item

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.getView<TextView>(R.id.timeSlotTextView)
        // The selected branch clears the tint so the selected drawable shows its own colours. Each
        // branch sets its own background and text colour.
        if (holder.adapterPosition == selectedPosition) {
            holder.getView<TextView>(R.id.timeSlotTextView).backgroundTintList = null
            holder.setBackgroundResource(R.id.timeSlotTextView, R.drawable.time_slot_bg_selected)
            holder.setTextColor(R.id.timeSlotTextView, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.timeSlotTextView, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.timeSlotTextView, R.drawable.time_slot_bg)
        }
        holder.setText(R.id.timeSlotTextView, "${item.startTime}~${item.endTime}")
    }
}
