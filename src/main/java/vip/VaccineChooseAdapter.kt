/*
 * Binds one vaccine row in a binder-based list. It picks the visibility of keyPoints and the
 * divider, and the card background, from the row's adapter position, then sets the title and label
 * text.
 */
package vip

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VipVaccineListChooseVo
import com.chad.library.adapter.base.binder.QuickItemBinder

class VaccineChooseAdapter : QuickItemBinder<VipVaccineListChooseVo.Row>() {
    override fun getLayoutId(): Int {
        return R.layout.item_vaccine_choose_view
    }

    override fun convert(holder: BaseViewHolder, data: VipVaccineListChooseVo.Row) {
        // Position 1 shows keyPoints and the divider with bj_ylhz4. A position equal to
        // adapter.data.size hides both with bj_ylhz3. Any other position, including a missing one (-1),
        // hides only keyPoints.
        var position = holder.adapterPosition

        // Each branch sets keyPoints, line and the background, so a recycled holder never keeps an
        // earlier row's state. With data.size 4, position 1 gets bj_ylhz4, position 4 gets
        // bj_ylhz3, and positions 0, 2 and 3 get bj_ylhz5.
        if (position == 1) {
            holder.setGone(R.id.keyPoints, false)
            holder.setGone(R.id.line, false)
            holder.setBackgroundResource(R.id.cardView, R.mipmap.bj_ylhz4)
        } else {
            // Because position 1 is tested first, a single-item list at position 1 takes the
            // bj_ylhz4 branch, not this one.
            if (position == adapter.data.size) {
                holder.setGone(R.id.keyPoints, true)
                holder.setGone(R.id.line, true)
                holder.setBackgroundResource(R.id.cardView, R.mipmap.bj_ylhz3)
            } else {
                holder.setGone(R.id.keyPoints, true)
                holder.setGone(R.id.line, false)
                holder.setBackgroundResource(R.id.cardView, R.mipmap.bj_ylhz5)
            }
        }

        holder.setText(R.id.tvTitle, data.catalogCustomName)
        holder.setText(R.id.tvContent, data.label)

    }
}
