/*
 * Binds one VaccineItem into a vaccine calendar row showing its name, formatted price, factoryName
 * and specifications. The row at getSelectedPosition() is shown checked on a selected background.
 * Price views appear only for positive prices, and the origin tag appears only for sourceType 1 or
 * 2.
 */
package app.ui.fragment

import adapter.BaseItemAdapter
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

class VaccineItemAdapter : BaseItemAdapter<VaccineItem>() {
    override val layoutId: Int get() = R.layout.item_vaccine_calendar

    override fun convert(holder: BaseViewHolder, data: VaccineItem) {

        if(data.isMarkup == 1) {
            holder.setText(R.id.tv_vaccine_price, "价格")
        }else {
            holder.setText(R.id.tv_vaccine_price, "价格")
        }
            
        
        
        holder.setText(R.id.tv_vaccine_name, data.name)
        holder.setText(R.id.tv_vaccine_price_number,PriceFormatter.formatPrice(data.price))
        holder.setText(R.id.tv_vaccine_brand, data.factoryName)
        
        holder.setText(R.id.tv_vaccine_dosage,data.specifications)
        
        // The checkbox and the background both come from comparing adapterPosition with
        // getSelectedPosition(), so a change of selection shows only on rows that are rebound.
        holder.getView<CheckBox>(R.id.cb_vaccine_select)
            .isChecked = holder.adapterPosition == getSelectedPosition()
        

        if(holder.adapterPosition == getSelectedPosition()) {
            
            holder.setBackgroundResource(R.id.ll_vaccine_item_container,
                R.drawable.bg_vaccine_item_selected)

        }else{
            holder.setBackgroundResource(R.id.ll_vaccine_item_container,
                R.drawable.bg_vaccine_item)

        }

        // A zero or negative price hides both the label and the number with GONE; e.g. price 0
        // leaves no gap in the row.
        if (data.price > 0) {
            holder.setVisible(R.id.tv_vaccine_price_number, true)
            holder.setVisible(R.id.tv_vaccine_price, true)
        } else {
            holder.setGone(R.id.tv_vaccine_price_number, true)
            holder.setGone(R.id.tv_vaccine_price, true)
        }

        // Each branch sets visibility explicitly, so a recycled row never keeps the tag hidden or
        // shown from its previous item.
        if(data.sourceType == 1){
            holder.setVisible(R.id.tv_vaccine_type, true)
            holder.setText(R.id.tv_vaccine_type, "进口")
        } else if(data.sourceType == 2){
            holder.setVisible(R.id.tv_vaccine_type, true)
            holder.setText(R.id.tv_vaccine_type, "国产")
        }else{
            holder.setGone(R.id.tv_vaccine_type, true)
        }
    }
}
