/*
 * Renders each subscribe time slot as "startTime~endTime" in one TextView. The row whose adapter
 * position equals the adapter's selectedPosition gets the active background and blue text, and
 * every other row gets the plain background and dark grey text.
 */
package app.vaccine

import adapter.BaseItemAdapter
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeDayTimesVo

class TimeSlotProvider : BaseItemAdapter<SubscribeDayTimesVo>() {
    override val layoutId: Int
        get() = R.layout.item_time_slot

    override fun convert(holder: BaseViewHolder, data: SubscribeDayTimesVo) {
        val view = holder.getView<TextView>(R.id.time)
        // The selected branch also clears the background tint so the active drawable shows its own
        // colors; the other branch leaves the tint as it is.
        if (holder.adapterPosition == selectedPosition) {
            holder.getView<TextView>(R.id.time).backgroundTintList = null
            holder.setBackgroundResource(R.id.time, R.drawable.ic_bg_time_active)
            holder.setTextColor(R.id.time, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.time, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.time, R.drawable.ic_bg_time)
        }
        holder.setText(R.id.time, data.startTime + "~" + data.endTime)
    }
}
