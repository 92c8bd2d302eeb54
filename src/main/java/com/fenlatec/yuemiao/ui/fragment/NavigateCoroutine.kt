/*
 * Decides where the vaccination information screen goes next, after asking the server whether the
 * item's department vaccine has a survey. If there is a survey, the user goes to the questions
 * screen, with the id passed in a bundle. Otherwise the item's appointment process picks the next
 * step: either the order page, or an immediate subscription submit that opens the subscription
 * detail on success. Every branch that navigates first calls f() on the calendar view, and failed
 * responses only show the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.fenlatec.yuemiao.R
import app.navigation2.GlobalDirections
import network.ApiClient

suspend fun VaccinationInformationFragment.navigateCoroutine() {
    val hasSurvey = ApiClient.service.isHasSurvey(viewModel.vaccineItem.departmentVaccineId)
    try {
        // A failed response and a missing data flag both stop here with the server message, so the
        // checks below can treat data as a plain Boolean.
        if (!hasSurvey.ok || hasSurvey.data == null) {
            showToast(hasSurvey.msg)
            return
        }
        if (hasSurvey.data) {
            this@navigateCoroutine.binding.calendarView.f()
            findNavController().navigate(
                R.id.action_to_questions_dest,
                Bundle().apply {
                    this.putLong(
                        "departmentVaccineId",
                        this@navigateCoroutine.viewModel.vaccineItem.departmentVaccineId
                    )
                }
            )
            return
        }
        // Any value other than 2 skips submission and opens the order page.
        if (this@navigateCoroutine.viewModel.vaccineItem.appointmentProcess != 2) {
            this@navigateCoroutine.binding.calendarView.f()
            findNavController().navigate(
                VaccinationInformationFragmentDirections.toOrderAction()
            )
            return
        }
        // Reached only when there is no survey and appointmentProcess is 2. The values are read
        // with string templates, so a key missing from subscribeParams is sent as the text null,
        // and a stored date D is sent as "D 00:00:00".
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["id"] = this@navigateCoroutine.viewModel.subscribeId
        paramsMap["linkmanId"] = this@navigateCoroutine.selectedLinkman.id
        paramsMap["subscirbeTime"] =
            "${this@navigateCoroutine.viewModel.subscribeParams["subscirbeTime"]}"
        paramsMap["subscribeDate"] =
            "${this@navigateCoroutine.viewModel.subscribeParams["subscribeDate"]} 00:00:00"
        paramsMap["vaccineIndex"] =
            "${this@navigateCoroutine.viewModel.subscribeParams["vaccineIndex"]}"
        val submitSubscribe =
            ApiClient.service.addSubscribe(paramsMap)
        if (submitSubscribe.ok) {
            this@navigateCoroutine.binding.calendarView.f()
            val navDirections = GlobalDirections.subDetailAction(
                this@navigateCoroutine.viewModel.subscribeId,
            )
            findNavController().navigate(navDirections,
                navOptions {
                    // Without inclusive, popUpTo keeps subscription_dest and removes the entries
                    // above it, so going back from the detail page lands on the subscription
                    // screen.
                    popUpTo(R.id.subscription_dest)
                }
            )
        } else {
            showToast(submitSubscribe.msg)
        }
    } catch (e: Exception) {
        // Exceptions from the calls inside the try are only logged, and the user sees no message.
        e.printStackTrace()
    }
}
