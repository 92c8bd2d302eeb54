/*
 * Binds register detail items into register_list_item and opens their detail on tap. convert takes
 * the status text from OrderStatusOptions.NOTICE_FILTERS by queryStatus and the status color from
 * NOTICE_COLORS by the same status value. It then fills the name and time, plus either the
 * subscribed region or the ranking range. onClick passes the item's id to
 * SubListFragmentDirections.
 */
package app.ui.fragment

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import com.chad.library.adapter.base.binder.QuickItemBinder
import androidx.navigation.Navigation

class RegisterDetailAdapter :
    QuickItemBinder<RegisterDetailVo>() {
    override fun convert(
        holder: BaseViewHolder,
        data: RegisterDetailVo
    ) {
        holder.setText(R.id.name, data.vaccineName)
        // Status label and its color are looked up by the query status
        val find = OrderStatusOptions.NOTICE_FILTERS.firstOrNull { it.second == data.queryStatus }
        // When no filter matches, the status label's text is cleared.
        if (find != null) {
            holder.setText(R.id.status_label, find.first)
            val first = find.second
            // first throws NoSuchElementException when NOTICE_COLORS has no pair with this status,
            // so every status in NOTICE_FILTERS needs a color entry.
            val findColor =
                OrderStatusOptions.NOTICE_COLORS.first { it.second == first }
            holder.setTextColor(R.id.status_label, Color.parseColor(findColor.first))
        } else {
            holder.setText(R.id.status_label, "")
        }
        holder.setText(R.id.insource, data.name)
        holder.setText(R.id.appoint_time, data.registerTime)
        // Set on every bind so a recycled row never keeps the region label; registerType 2
        // overrides it below.
        holder.setText(R.id.doctor_label, "订阅门诊")
        if (data.registerType == 2) {
            holder.setText(R.id.doctor_label, "订阅地区")
            holder.setText(R.id.queue_no, data.regionName)
        } else {
            holder.setText(R.id.queue_no, data.rankingRange)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.register_list_item
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: RegisterDetailVo, position: Int) {
        val action = SubListFragmentDirections.actionToRegisterDetail(data.id)
        Navigation.findNavController(view).navigate(action)
    }
}
