/*
 * Draws one time slot per row as "start~end" with its remaining count. The slot is styled in blue
 * when its id equals selectedId; otherwise its text is greyed when fewer than limit remain.
 */
package app.ui.fragment

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Data
import mj.BaseItemAdapter

/**
 * limit is the smallest remaining count drawn with normal text colours; the default selectedId of
 * -1 matches no slot unless a slot's id is -1.
 */
class TimeSlotAdapter(val limit: Int = 1, val selectedId: Long = -1) :
    BaseItemAdapter<Data>() {

    override fun convert(holder: BaseViewHolder, data: Data) {
        //时间单元背景
        val bg: ViewGroup = holder.getView<ConstraintLayout>(R.id.ll_bg)
        //时间
        val time = holder.getView<TextView>(com.youth.banner.R.id.time)
        //余号数量和数字提示
        val destNum = holder.getView<TextView>(R.id.dest_num)
        time.text = "${data.startTime}~${data.endTime}"
        destNum.text = "余${data.maxSub}"

        // The selection check runs first, so a selected slot is drawn blue even when its count is
        // below limit.
        if (this.selectedId == data.id) {
            bg.setBackgroundResource(R.drawable.time_bg_select)
            time.setTextColor(Color.parseColor("#FF0078F5"))
            destNum.setTextColor(Color.parseColor("#FF0078F5"))
        } else {
            // With the default limit of 1, maxSub 0 is greyed, while maxSub 1 or more gets dark
            // time text and a blue count.
            if (data.maxSub < limit) {
                bg.setBackgroundResource(R.drawable.time_bg_disabled)
                time.setTextColor(Color.parseColor("#FFDEDFE0"))
                destNum.setTextColor(Color.parseColor("#FFDEDFE0"))
            } else {
                bg.setBackgroundResource(R.drawable.time_bg_disabled)
                time.setTextColor(Color.parseColor("#FF1A2129"))
                destNum.setTextColor(Color.parseColor("#FF0078F5"))
            }
        }
    }

    override fun getLayoutId() = R.layout.item_time_slot
}
