/*
 * Binds a subscription time-slot item as "start~end" text, and highlights the slot whose adapter
 * position equals the selected position with blue text and the selected background.
 */
package app.ui.util

import android.graphics.Color
import android.widget.TextView
import binder.SelectableItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeDayTimesVo

class SubscribeTimeBinder : SelectableItemBinder<SubscribeDayTimesVo>() {
    override fun getLayoutId(): Int = R.layout.item_command_1

    override fun convert(holder: BaseViewHolder, data: SubscribeDayTimesVo) {
        val go = holder.getView<TextView>(R.id.content)
        if (holder.adapterPosition == getSelectedPosition()) {
            // Clearing the tint lets the selected background drawable show its own colours.
            holder.getView<TextView>(R.id.content).backgroundTintList = null
            holder.setBackgroundResource(R.id.content, R.drawable.shape_real_name_3)
            holder.setTextColor(R.id.content, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.content, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.content, R.drawable.shape_real_name_1)
        }
        // For example, a startTime of 08:00 and an endTime of 09:00 give 08:00~09:00.
        holder.setText(R.id.content, data.startTime + "~" + data.endTime)

    }
}
