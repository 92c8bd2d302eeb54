/*
 * Binds an inspection registration record to a list row and opens its detail screen on click. The
 * row reuses a shared order layout, so it hides the status and institution views it has no use for
 * and shows the creation time.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.chad.library.adapter.base.binder.QuickItemBinder

class InspectionRegisterAdapter : QuickItemBinder<InspectionRegisterDetail>() {

    override fun getLayoutId(): Int = R.layout.item_inspection_registration

    override fun convert(
        holder: BaseViewHolder,
        data: InspectionRegisterDetail
    ) {
        // A registerType of 1 shows the register region name as the title; any other type shows
        // the product name.
        holder.setText(R.id.order_title, if (data.registerType == 1) data.registerRegionName else data.productName)
        holder.setText(R.id.customer_name, data.name)
        holder.setText(R.id.inspection_name, "体检人")

        holder.setGone(R.id.customer_status, true)//去掉状态
        holder.setGone(R.id.register_status, true)//去掉状态
        holder.setGone(R.id.inspection_mechanism, true)
        holder.setText(R.id.reservation_time, data.createTime)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: InspectionRegisterDetail,
        position: Int
    ) {
        // ridStr goes through toLong, which throws NumberFormatException if the string is not a
        // whole number.
        view.findNavController().navigate(SubListFragmentDirections.actionToInspectionRegisterDetail(data.ridStr.toLong(), data.registerType))
    }

}
