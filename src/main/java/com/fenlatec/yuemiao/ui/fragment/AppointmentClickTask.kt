/*
 * Handles one tap on a vaccine's appointment button: it runs guards in order, calls
 * checkSubscribeLinkman, and on success stores the choice in the fragment's view model before
 * navigating on. Each failed guard returns before the view is disabled, so the view stays
 * clickable; only the server request runs with clicks blocked.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.VaccineItem

// Click task for appointment button
class AppointmentClickTask(
    private val button: Button,
    private val fragment: VaccineDetailFragment,
    private val item: VaccineItem,
    private val vaccine: VaccineItem,
    private val position: Int,
    private val view: View,
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        val textContent = button.text.toString()
        
        // A label containing 每日, such as the one NowTimeChecker sets when the current time falls
        // outside the daily window, makes the tap only re-check the time, and nothing is booked on
        // this path.
        if (textContent.contains("每日")) {
            fragment.getNowTimeWhenHasSettingTimes(
                item.dailySubscribeStartTime,
                item.dailySubscribeEndTime,
                "请在开放时间段内预约",
            )
            return
        }
        
        if (!fragment.checkSubscribeAllowed(vaccine, position)) {
            return
        }
        
        if (vaccine.isNeedUserCard == 1) {
            val idCardNo = fragment.selectedLinkman().idCardNo
            if (idCardNo == null || idCardNo.isEmpty()) {
                ToastUtil.showCustomToast("请先完善身份证号码再预约疫苗")
                return
            }
        }
        
        // Disabled before the suspending request so repeat taps cannot start a second check; the
        // finally block restores it after success, after an error response, and when the call
        // throws.
        view.isClickable = false
        try {
        
        val resp = App.apiService().checkSubscribeLinkman(
            vaccine.departmentVaccineId,
            fragment.selectedLinkman().id,
        )
        
        if (!resp.ok) {
            ToastUtil.showToast(fragment, resp.msg)
        } else {
            fragment.viewModel.selectedItem = item
            fragment.viewModel.queryParams["vaccineCode"] = vaccine.vaccineCode
            fragment.viewModel.queryParams["departmentVaccineId"] = vaccine.departmentVaccineId
            fragment.viewModel.queryParams["depaCode"] = vaccine.departmentCode
            fragment.viewModel.queryParams["isLottery"] = fragment.navArgs().isLottery
            fragment.viewModel.selectedLinkman = fragment.selectedLinkman()
            
            // linkmanId is written only when present, so a null id leaves any earlier value in
            // queryParams.
            val linkmanId = fragment.selectedLinkman()?.id
            if (linkmanId != null) {
                fragment.viewModel.queryParams["linkmanId"] = linkmanId
            }
            
            // A non-empty notice sends the user to the notice screen first, carrying
            // appointmentProcess; otherwise booking opens directly.
            if (item.appointmentNotice.isNotEmpty()) {
                val action = VaccineDetailNavigation.factory.createAppointmentNoticeAction(
                    item.appointmentNotice,
                    fragment.navArgs().businessType,
                    appointmentProcess = item.appointmentProcess,
                )
                fragment.findNavController().navigate(action)
            } else {
                val action = VaccineDetailNavigation.factory.createBookingAction(
                    businessType = fragment.navArgs().businessType,
                )
                fragment.findNavController().navigate(action)
            }
        }
        
        } finally {
            view.isClickable = true
        }
    }
}
