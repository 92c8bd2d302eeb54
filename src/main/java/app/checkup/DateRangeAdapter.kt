/*
 * Binds date ranges as tags showing startTime and endTime joined by ~. The row whose
 * adapterPosition equals getSelectedPosition() is styled as selected. This class sets no starting
 * selection itself, unlike the region and catalog tag adapters.
 */
package app.checkup

import android.graphics.Color
import android.widget.TextView
import app.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Data

/**
 * @Description 时间区间
 */
class DateRangeAdapter : BaseItemAdapter<Data>() {


    override fun getLayoutId(): Int {
        return R.layout.item_check_up_date_range
    }



    override fun convert(holder: BaseViewHolder, data: Data) {
        val tvDateRange = holder.getView<TextView>(R.id.tv_tag)
        if (holder.adapterPosition == getSelectedPosition()) {
            // Clearing the tint lets the selected drawable show its own colors.
            holder.getView<TextView>(R.id.tv_tag).backgroundTintList = null
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.bg_item_check_up_time_select_item)
            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF137EF0"))
        } else {
            holder.setTextColor(R.id.tv_tag, Color.parseColor("#FF333333"))
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.bg_item_check_up_time_normal_item)
        }
        holder.setText(R.id.tv_tag, data.startTime+"~"+data.endTime)

    }


}
