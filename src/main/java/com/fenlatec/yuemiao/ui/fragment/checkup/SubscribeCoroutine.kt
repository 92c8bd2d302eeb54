package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.view.ToastHelper

/** 在体检的信息采集界面 用于预约*/
class SubscribeCoroutine(
    private val fragment: CheckUpInformationFragment,
    private val view: View
) {
    /**
     * Both the date and time-slot keys must already be in requestParams; otherwise a toast names the
     * missing one and nothing navigates.
     */
    fun subscribe() {
        if (!fragment.viewModel.requestParams.keys.contains("subsribeDate")) {
            ToastHelper.showToast(fragment.requireContext(), "请选择日期")
            return
        }
        if (!fragment.viewModel.requestParams.keys.contains("subscirbeTimeId")) {
            ToastHelper.showToast(fragment.requireContext(), "请选择时间段")
            return
        }
        view.isClickable = false
        fragment.viewModel.currentLinkman = fragment.currentLinkman
        // linkmanId is written only when a current linkman exists; otherwise any earlier value
        // stays in requestParams.
        fragment.currentLinkman?.run {
            fragment.viewModel.requestParams["linkmanId"] = id
        }
        fragment.binding.calendarView.update()
        val directions = VaccinationInformationNavDirections.actionToOrder(1)
        fragment.findNavController().navigate(directions)
        view.isClickable = true
    }
}
