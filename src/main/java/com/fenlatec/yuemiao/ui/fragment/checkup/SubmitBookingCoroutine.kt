/*
 * Checks that a date and a time slot are set in the shared request parameters, and prompts for the
 * first one missing. It then records the current linkman and navigates to the order screen.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.view.ToastHelper

fun submitBooking(fragment: CheckUpInformationFragment, view: View) {
    if (!fragment.viewModel.requestParams.containsKey("subsribeDate")) {
        ToastHelper.showToast(fragment.requireContext(), "请选择日期")
    } else if (!fragment.viewModel.requestParams.containsKey("subscirbeTimeId")) {
        ToastHelper.showToast(fragment.requireContext(), "请选择时间段")
    } else {
        // Clickability is turned off before navigating and is turned back on once navigate
        // returns.
        view.isClickable = false
        fragment.viewModel.linkman = fragment.currentLinkman
        fragment.currentLinkman.let {
            // The request carries only the linkman's id, while the view model keeps the whole
            // object.
            fragment.viewModel.requestParams["linkmanId"] = it.id
        }
        fragment.binding.calendarView.f()
        val action = VaccinationDirections.toOrder(1)
        fragment.findNavController().navigate(action)
        view.isClickable = true
    }
}
