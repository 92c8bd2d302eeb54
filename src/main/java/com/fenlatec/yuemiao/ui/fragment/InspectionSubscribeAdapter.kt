/*
 * Binds an inspection booking to a list row and opens its detail screen on click. The status label
 * comes from the statusTabs pair whose second value matches the booking status, and the colour
 * comes from the colorTags pair with that same value. The booking date is shortened and then
 * joined with the start and end times.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.InspectionSubscribeDetail
import com.chad.library.adapter.base.binder.QuickItemBinder
import app.navigation2.GlobalDirections
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class InspectionSubscribeAdapter : QuickItemBinder<InspectionSubscribeDetail>() {

    override fun getLayoutId(): Int = R.layout.item_inspection_reservation

    override fun convert(
        holder: BaseViewHolder,
        data: InspectionSubscribeDetail
    ) {
        holder.setText(R.id.order_title, data.productName)
        // If no tab matches the status, the label and colour are not set. The call to first throws
        // if colorTags has no entry for a matched status.
        OrderStatusTabs.statusTabs.find { it.second == data.status }?.let {
            val label = it.first
            holder.setText(R.id.customer_status, label)
            if (it.second != null) {
                holder.setTextColor(
                    R.id.customer_status,
                    Color.parseColor(
                        OrderStatusTabs.colorTags.first { status ->
                            status.second == it.second
                        }.first
                    )
                )
            }
        }
        holder.setText(R.id.customer_name, data.userRealName)
        holder.setText(R.id.inspection_mechanism, data.depaName)

        // A value in the form yyyy-MM-dd HH:mm:ss gets its space replaced by T so
        // ISO_LOCAL_DATE_TIME can parse it. Only the yyyy-MM-dd part is kept, and the time range
        // is appended after a comma.
        val formatted = LocalDateTime.parse(data.subscribeDate.replace(" ", "T"), DateTimeFormatter.ISO_LOCAL_DATE_TIME).format(
            DateTimeFormatter.ISO_LOCAL_DATE
        )
        val dateString = "$formatted, ${data.subscirbeTimeStart}-${data.subscirbeTimeEnd}"

        holder.setText(R.id.reservation_time, dateString)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: InspectionSubscribeDetail,
        position: Int
    ) {
        view.findNavController().navigate(GlobalDirections.inspectionSubDetailAction(data.id))
    }
}
