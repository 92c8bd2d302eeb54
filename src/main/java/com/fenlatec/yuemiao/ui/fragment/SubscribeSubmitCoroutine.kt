/*
 * Checks that a contact, a date and a time are present in the subscribe parameters, then asks the
 * server whether the vaccine can be booked now. After that it launches a lifecycle-bound coroutine
 * that either routes to the survey questions or submits the subscription and pops back. The tapped
 * view is made unclickable while the time check suspends.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.ToastHelper
import network.ApiClient

suspend fun VaccinationInformationFragment.subscribeSubmitCoroutine(view: View) {
    if (!viewModel.subscribeParams.containsKey("linkmanId")) {
        ToastHelper.showToast(requireContext(), "请选择联系人")
        return
    }
    if (!viewModel.subscribeParams.containsKey("subsribeDate")) {
        ToastHelper.showToast(requireContext(), "请选择日期")
        return
    }
    if (!viewModel.subscribeParams.containsKey("subscirbeTime")) {
        ToastHelper.showToast(requireContext(), "请选择时间段")
        return
    }
    // Disabling the tapped view keeps repeated taps from starting another check while this request
    // is pending.
    view.isClickable = false
    val departmentVaccineId: Long =
        viewModel.subscribeVo.subscribe.departmentVaccineId
    val timeIsAvailable = ApiClient.service.isAppointmentTime(departmentVaccineId)
    if (!timeIsAvailable.ok) {
        ToastHelper.showToast(requireContext(), timeIsAvailable.msg)
        // The view is re-enabled here because this return skips the re-enable at the end.
        view.isClickable = true
        return
    }
    // Read without using the result
    viewModel.subscribeVo.vaccine.code
    // launchWhenCreated returns at once, so the view is re-enabled below before the survey check
    // and the submit finish. The block suspends whenever the fragment's lifecycle is below
    // CREATED.
    lifecycleScope.launchWhenCreated {
        val hasSurvey =
            ApiClient.service.isHasSurvey(viewModel.subscribeVo.subscribe.departmentVaccineId)
        if (!hasSurvey.ok || hasSurvey.data == null) {
            showToast(hasSurvey.msg)
            return@launchWhenCreated
        }
        if (hasSurvey.data) {
            this@subscribeSubmitCoroutine.binding.calendarView.f()
            findNavController().navigate(
                R.id.action_to_questions_dest,
                Bundle().apply {
                    this.putLong("departmentVaccineId", viewModel.subscribeVo.subscribe.departmentVaccineId)
                }
            )
            return@launchWhenCreated
        }
        // Unlike navigateCoroutine, this takes the id from the loaded subscription record rather
        // than from viewModel.subscribeId.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["id"] = viewModel.subscribeVo.subscribe.id
        paramsMap["linkmanId"] = this@subscribeSubmitCoroutine.selectedLinkman.id
        paramsMap["subscirbeTime"] = "${viewModel.subscribeParams["subscirbeTime"]}"
        paramsMap["subscribeDate"] = "${viewModel.subscribeParams["subscribeDate"]} 00:00:00"
        paramsMap["vaccineIndex"] = "${viewModel.subscribeParams["vaccineIndex"]}"
        val submitSubscribe =
            ApiClient.service.addSubscribe(paramsMap)
        if (submitSubscribe.ok) {
            this@subscribeSubmitCoroutine.binding.calendarView.f()
            // On success this returns to the previous screen rather than opening the detail page.
            findNavController().popBackStack()
        } else {
            showToast(submitSubscribe.msg)
        }
    }
    view.isClickable = true
}
