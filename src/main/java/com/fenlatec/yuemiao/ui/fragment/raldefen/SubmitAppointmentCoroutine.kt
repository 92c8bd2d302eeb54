/*
 * Checks that a date and a time slot were chosen, then reports the subscription action to
 * analytics with product and relationship details. It copies the selected contact into the view
 * model and navigates to the order screen. A missing key stops everything with a toast. The tapped
 * view is unclickable from the analytics call until navigate returns.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.view.ToastHelper

internal suspend fun SubmitAppointmentCoroutine(
    raldeFenInspectionInformationFragment: RaldeFenInspectionInformationFragment,
    view: View,
) {
    // The keys are matched exactly as spelled here, so code that fills requestParams must use the
    // same spelling.
    if (!raldeFenInspectionInformationFragment.viewModel.requestParams.keys.contains("subsribeDate")) {
        ToastHelper.showToast(raldeFenInspectionInformationFragment.requireContext(), "请选择日期")
        return
    }
    if (!raldeFenInspectionInformationFragment.viewModel.requestParams.keys.contains("subscirbeTimeId")) {
        ToastHelper.showToast(raldeFenInspectionInformationFragment.requireContext(), "请选择时间段")
        return
    }
    view.isClickable = false
    val analytics = AnalyticsReporter.getInstance()
    analytics.reportSubscribeAction(
        raldeFenInspectionInformationFragment.viewModel.productRow.id,
        raldeFenInspectionInformationFragment.viewModel.productRow.name,
        raldeFenInspectionInformationFragment.viewModel.productRow.depaCode,
        raldeFenInspectionInformationFragment.viewModel.productRow.depaName,
        when (raldeFenInspectionInformationFragment.linkman!!.relationType) {
            1 -> "本人"
            2 -> "父母"
            3 -> "子女"
            4 -> "夫妻"
            5 -> "亲属"
            6 -> "朋友"
            else -> "其他"
        }
    )
    raldeFenInspectionInformationFragment.viewModel.linkman = raldeFenInspectionInformationFragment.linkman!!
    // linkmanId is written only when the contact's id is non-null.
    raldeFenInspectionInformationFragment.linkman?.id?.let {
        raldeFenInspectionInformationFragment.viewModel.requestParams["linkmanId"] = it
    }

    raldeFenInspectionInformationFragment.binding.calendarView.f()
    raldeFenInspectionInformationFragment.findNavController()
        .navigate(
            RaldeFenInspectionInformationDirections.toOrder(
                orderType = 2
            )
        )
    view.isClickable = true
}
