/*
 * Shows one bookable time slot as "start~end" and its remaining count, in one of three styles. The
 * slot whose id equals selectedId is shown in blue whatever its stock. Other slots are greyed when
 * maxSub is below threshold and are otherwise shown normally. Both values are fixed at
 * construction, so a different selection needs a new binder.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Data
import com.chad.library.adapter.base.binder.QuickItemBinder

class DataItemBinder(val threshold: Int, val selectedId: Long) : QuickItemBinder<Data>() {
    override fun getLayoutId(): Int = R.layout.item_date_picker

    override fun convert(helper: BaseViewHolder, data: Data) {
        val container: ConstraintLayout = helper.getView(R.id.container)
        val tvTime: TextView = helper.getView(R.id.time)
        val tvSub: TextView = helper.getView(R.id.subLeft)
        tvTime.text = "${data.startTime}~${data.endTime}"
        tvSub.text = "余${data.maxSub}"
        // Selection is checked first, so a selected slot with little left still looks selected.
        if (selectedId == data.id) {
            // 已经选中
            container.setBackgroundResource(R.drawable.choose_time_selected)
            tvTime.setTextColor(Color.parseColor("#FF0078F5"))
            tvSub.setTextColor(Color.parseColor("#FF0078F5"))
        } else {
            // 余量低于阈值，显示灰色字体
            if (data.maxSub < threshold) {
                // Example: with threshold 5, maxSub 4 greys out here, while maxSub 5 goes to the
                // normal branch. The background is the same in both cases; only the text colors
                // differ.
                container.setBackgroundResource(R.drawable.choose_time_unselected)
                tvTime.setTextColor(Color.parseColor("#FFDEDFE0"))
                tvSub.setTextColor(Color.parseColor("#FFDEDFE0"))
            } else {
                container.setBackgroundResource(R.drawable.choose_time_unselected)
                tvTime.setTextColor(Color.parseColor("#FF1A2129"))
                tvSub.setTextColor(Color.parseColor("#FF0078F5"))
            }
        }
    }
}
