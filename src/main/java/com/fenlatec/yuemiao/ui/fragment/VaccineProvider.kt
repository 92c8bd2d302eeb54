/*
 * Binds one selectable vaccine row: the name, price, manufacturer and specifications come from a
 * VaccineItem, and the checkbox and background show whether this row is the adapter's selected
 * position. Each bind sets every toggled view on both branches, so a recycled row does not keep
 * the previous item's look.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem
import app.adapter.BaseItemAdapter

/**
 *  @description Select the vaccine list
 */
class VaccineProvider : BaseItemAdapter<VaccineItem>() {
    override fun getLayoutId(): Int {
        return R.layout.item_reservation_vaccine_import
    }

    override fun convert(helper: BaseViewHolder, data: VaccineItem) {
        if(data.isMarkup==1){
            helper.setText(R.id.tag, "价格")
        }else{
            helper.setText(R.id.tag, "价格")
        }
        helper.setText(R.id.productName, data.name)
        helper.setText(R.id.price, data.price.formatYuan())
        helper.setText(R.id.manufacturer, data.factoryName)
        helper.setText(R.id.specifications, data.specifications)
        // Selection compares the holder's adapterPosition with getSelectedPosition(), and the same
        // test chooses between the highlighted and the plain background.
        helper.getView<CheckBox>(R.id.check).setChecked(
            helper.adapterPosition == getSelectedPosition()
        )

        if (helper.adapterPosition == getSelectedPosition()) {
            helper.setBackgroundResource(R.id.rootl, R.drawable.bg_shape_radius_20_0a5eff_0c5eff1a)
        } else {
            helper.setBackgroundResource(R.id.rootl, R.drawable.bg_shape_gray_radius_20_ffffff)
        }

        // A zero or negative price hides both the price and the tag text.
        if (data.price>0){
            helper.setVisible(R.id.price, true)
            helper.setVisible(R.id.tag, true)
        }else{
            helper.setGone(R.id.price, true)
            helper.setGone(R.id.tag, true)
        }

        // sourceType 1 shows the imported label, 2 shows the domestic label, and any other value
        // hides the label.
        if(data.sourceType==1){
            helper.setVisible(R.id.tvSourceLabel, true)
            helper.setText(R.id.tvSourceLabel, "进口")
        }else if(data.sourceType==2){
            helper.setVisible(R.id.tvSourceLabel, true)
            helper.setText(R.id.tvSourceLabel, "国产")
        } else{
            helper.setGone(R.id.tvSourceLabel, true)
        }



    }
}
