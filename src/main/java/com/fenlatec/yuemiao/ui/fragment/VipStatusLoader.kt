/*
 * Fetches member info and sets up the order screen's service-fee row and checkbox from it. For a
 * member (memberStatus 1), the fee is shown greyed and struck through, the box is checked and
 * locked, and the service is marked bought. For anyone else, the plain fee is shown, or the row is
 * hidden when the fee is zero. On success, the pay price is recalculated and a listener keeps the
 * bought flag in step with the box; a failed response only shows a toast with its message. invoke
 * suspends, so it must run in a coroutine.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import api.ApiClient
import com.fenlatec.yuemiao.databinding.FragmentOrderBinding
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.network.bean.VipInfo
import app.settings.ClickTracker
import app.util.build
import util.colored
import util.strikethrough

class VipStatusLoader(
    private val binding: FragmentOrderBinding,
    private val fragment: OrderFragment,
    private val vo: VaccineVo
) {

    suspend operator fun invoke() {
        val baseResp = ApiClient.getService().getMemberInfo()
        // The row is made visible before the response is checked, so it stays visible on failure.
        binding.layoutTop.setVisibility(View.VISIBLE)
        if (baseResp.ok && baseResp.data != null) {
            fragment.setServiceType((baseResp.data as VipInfo).memberStatus)
            if ((baseResp.data as VipInfo).memberStatus == 1) {
                binding.checkBox.setChecked(true)
                val vipFree: CardView = binding.vipFree
                show(vipFree)
                binding.vipFree.setBackgroundResource(2131231729)
                // members see the service fee greyed out and struck through
                binding.textLabel34.setText(build { strikethrough(colored(Color.parseColor("#B2B5B8"), vo.serviceFee.formatYuan())) })
                binding.checkBox.setEnabled(false)
                fragment.setBuyService(true)
            } else if (vo.serviceFee != 0L) {
                binding.textLabel34.setText(vo.serviceFee.formatYuan())
            } else {
                binding.layoutTop.setVisibility(View.GONE)
            }
            fragment.calVaccineOnlinePayPrice()
            // The listener is registered after the setChecked(true) call above, so that first
            // check does not trigger it.
            fragment.binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked && (baseResp.data as VipInfo).memberStatus != 1) {
                    fragment.setBuyService(true)
                    fragment.calVaccineOnlinePayPrice()
                } else {
                    fragment.setBuyService(false)
                    fragment.calVaccineOnlinePayPrice()
                }
                ClickTracker.trackClick(button)
            }
            return
        }
        showCustomToast(baseResp.msg)
    }
}
