/*
 * Binds one RegisterDetailVo row of a subscription list. It shows the vaccine name, a status label
 * and color looked up by queryStatus, the name and the registration time, and then either the
 * region or the ranking range, depending on registerType. Clicking a row navigates to that
 * registration's detail screen with its id.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo

class RegisterDetailItemProvider : BaseItemProvider<RegisterDetailVo>() {
    override val itemViewType: Int get() = 0
    override val layoutId: Int
        get() = R.layout.item_register_detail

    override fun convert(holder: BaseViewHolder, data: RegisterDetailVo) {
        holder.setText(R.id.tv_vaccine_name, data.vaccineName)

        // label text and text color are both matched by status code
        val label = filterLabels.firstOrNull { it.second.toInt() == data.queryStatus }
        // When no label matches, tv_state keeps whatever text and color it already had.
        if (label != null) {
            holder.setText(R.id.tv_state, label.first)

            val type = label.second.toInt()

            // first throws if statusColors has no entry for a type that filterLabels contains.
            val color = statusColors.first { it.second.toInt() == type }

            holder.setTextColor(R.id.tv_state, Color.parseColor(color.first))
        }
        holder.setText(R.id.tv_name, data.name)
        holder.setText(R.id.tv_register_time, data.registerTime)

        // Set on every bind before the branch, so a row reused from a registerType 2 item is
        // reset.
        holder.setText(R.id.tv_registration_key, "订阅门诊")
        if (data.registerType == 2) {
            holder.setText(R.id.tv_registration_key, "订阅地区")
            holder.setText(R.id.tv_order_number, data.regionName)
        } else {
            holder.setText(R.id.tv_order_number, data.rankingRange)
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: RegisterDetailVo, position: Int) {
        val direction = SubListFragmentDirections.actionToRegisterDetail(data.id)
        view.findNavController().navigate(direction)
    }
}
