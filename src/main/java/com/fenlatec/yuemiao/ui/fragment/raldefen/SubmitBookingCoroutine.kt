/*
 * Checks that the view model's submit parameters contain a date key and then a time-slot key, and
 * shows a toast for the first one missing. When both are present it records a tracking event for
 * the linkman and stores fragment.selectedLinkman and its id in the view model. It then calls f()
 * on the calendar view and navigates to the order screen.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.view.ToastHelper

fun submitBookingCoroutine(fragment: RaldeFenInspectionInformationFragment, view: View) {
    val inspectionViewModel = fragment.inspectionViewModel

    // Only the presence of each key is checked, not its value, and a missing date hides a missing
    // time slot.
    if (!inspectionViewModel.getSubmitParams().keys.contains("subsribeDate")) {
        ToastHelper.showToast(fragment.requireContext(), "请选择日期")
    } else if (!inspectionViewModel.getSubmitParams().keys.contains("subscirbeTimeId")) {
        ToastHelper.showToast(fragment.requireContext(), "请选择时间段")
    } else {
        // Clicks on view are disabled while tracking and navigation run, and enabled again once
        // navigate returns.
        view.isClickable = false
        // The patient fields come from the view model's current linkman, which is replaced by
        // fragment.selectedLinkman only afterwards. The relationship label, however, already uses
        // fragment.selectedLinkman.
        EventTracker.getInstance().trackEvent247(
            patientId = inspectionViewModel.getSelectedLinkman().id,
            patientName = inspectionViewModel.getSelectedLinkman().name,
            networkId = inspectionViewModel.getSelectedLinkman().depaCode,
            networkName = inspectionViewModel.getSelectedLinkman().depaName,
            relationship = when(fragment.selectedLinkman.relationType){
                // relationType codes 1 to 6 map to fixed labels, and any other value falls to the
                // else label.
                1 -> "本人"
                2 -> "父母"
                3 -> "子女"
                4 -> "夫妻"
                5 -> "亲属"
                6 -> "朋友"
                else -> "其他"
            }
        )
        // The linkman is stored in the view model first, then its id is added as linkmanId only
        // when it is non-null.
        inspectionViewModel.setSelectedLinkman(fragment.selectedLinkman)
        if(fragment.selectedLinkman != null)inspectionViewModel.getSubmitParams()["linkmanId"] =
            fragment.selectedLinkman.id
        fragment.binding.calendarView.f()

        val action = RaldeFenInspectionInformationFragmentDirections.actionToOrder(2)
        fragment.findNavController().navigate(action)

        //操作完成看先开放本次点击事件
        view.isClickable = true
    }
}
