/*
 * Binds each VipVaccineListChooseVo.Row into one item layout for a list dialog. convert first
 * picks margins and a background from the holder's position in the adapter, then fills the title
 * and price views from the row.
 */
package app.vip.index

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.VipVaccineListChooseVo
import com.tencent.cos.xml.R
import com.chad.library.adapter.base.binder.QuickItemBinder

class VaccineListItemProvider : QuickItemBinder<VipVaccineListChooseVo.Row>() {
    override fun getLayoutId(): Int {
        return R.layout.item_vaccine_list_dialog
    }
    override fun convert(holder: BaseViewHolder, data: VipVaccineListChooseVo.Row) {

        // The first row, the last row and the rows between get different margins and backgrounds
        if (holder.adapterPosition == 1) {
            holder.setGone(R.id.top_margin, false)
            holder.setGone(R.id.bottom_margin, false)
            holder.setBackgroundResource(R.id.parent,R.drawable.bg_vaccine_list_dialog_top)
        } else if (holder.adapterPosition == adapter.data.size) {
            holder.setGone(R.id.top_margin, true)
            holder.setGone(R.id.bottom_margin, true)
            holder.setBackgroundResource(R.id.parent,R.drawable.bg_vaccine_list_dialog_bottom)
        } else {
            holder.setGone(R.id.top_margin, true)
            holder.setGone(R.id.bottom_margin, false)
            holder.setBackgroundResource(R.id.parent,R.drawable.bg_vaccine_list_dialog_center)
        }

        // The row's label, not a numeric price field, is shown in the price view.
        holder.setText(R.id.title, data.catalogCustomName)
        holder.setText(R.id.price, data.label)
    }

}
