/*
 * Binds one check-up subscription per row of a multi-type list and opens its detail screen on tap.
 * convert looks up the status in OrderStatusTabs to choose a label and text color, then fills in
 * the product, user, department and appointment time. onClick navigates using the record's id and
 * multipleStatus.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.chad.library.adapter.base.binder.QuickItemBinder
import ik.v_2
import app.navigation2.GlobalDirections

class CheckUpSubscribeAdapter :
    QuickItemBinder<CheckUpSubscribeVo>() {
    override fun getLayoutId(): Int = R.layout.item_checkup

    override fun convert(holder: BaseViewHolder, data: CheckUpSubscribeVo) {
        holder.setText(R.id.productName, data.productName)
        // The match is on the tab's second element. If no tab matches, the status view keeps
        // whatever text and color it already had.
        val statusLabel = OrderStatusTabs.statusTabs.firstOrNull { it.second == data.status}
        if(statusLabel!=null){
            holder.setText(R.id.status, statusLabel.first)
            // A tab whose code is null still sets its label here, but it gets no color.
            if(statusLabel.second != null){
                // Every non-null code must have a colorTags entry whose first element is a
                // parseable color string. Otherwise first or parseColor throws.
                val colorTag = OrderStatusTabs.colorTags.first { it.second == statusLabel.second }
                holder.setTextColor(R.id.status, Color.parseColor(colorTag.first as String))
            }
        }
        holder.setText(R.id.userName, data.userRealName)
        holder.setText(R.id.appoName, data.depaName)
        holder.setText(R.id.appoTime, v_2.a1(data.subscribeDate, 10) + ", " + data.subscirbeTimeRangeStr)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: CheckUpSubscribeVo,
        position: Int
    ) {
        val action = GlobalDirections.checkUpSubDetailAction(data.id, data.multipleStatus)
        view.findNavController().navigate(action)
    }
}
