/*
 * Submits the selected appointment after first asking the server whether this department vaccine
 * needs a survey. If it does, the fragment navigates to the questionnaire screen with the
 * departmentVaccineId. If not, it posts the booking and navigates up on success. Any failed
 * response shows its message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import java.util.LinkedHashMap

suspend fun subscribeCoroutine(fragment: VaccinationInformationFragment) {
    val surveyResp = App.apiService.isHasSurvey(
        fragment.viewModel.subscribeVo.subscribe
            .departmentVaccineId
    )
    // A null data value counts as failure even when ok is true, so the survey response message is
    // shown.
    if (surveyResp.ok && surveyResp.data != null) {
        if (surveyResp.data) {
            fragment.binding.calendarView.f()
            fragment.findNavController().navigate(
                R.id.action_VaccinationInformationFragment_to_questionnaireFragment,
                Bundle().apply {
                    putLong(
                        "departmentVaccineId",
                        fragment.viewModel.subscribeVo.subscribe
                            .departmentVaccineId
                    )
                }
            )
        } else {
            // Fields come from the view model's subscribe record, the selected linkman and
            // subscribeParams.
            val resp = App.apiService.addSubscribeDate(
                LinkedHashMap<String, Any?>().apply {
                    this["id"] = fragment.viewModel.subscribeVo.subscribe.id
                    this["linkmanId"] = fragment.selectedLinkman.id
                    // If the key is missing, toString on null yields the text "null" rather than
                    // throwing.
                    this["subscirbeTime"] = fragment.viewModel.subscribeParams["subscirbeTime"].toString()
                    // Appends a midnight time, so a bare date becomes that date followed by
                    // 00:00:00.
                    this["subscribeDate"] = "${fragment.viewModel.subscribeParams["subscribeDate"]} 00:00:00"
                    this["vaccineIndex"] = fragment.viewModel.subscribeParams["vaccineIndex"].toString()
                }
            )
            if (resp.ok) {
                fragment.binding.calendarView.f()
                fragment.findNavController().navigateUp()
            } else {
                fragment.showToast(resp.msg)
            }
        }
    } else {
        fragment.showToast(surveyResp.msg)
    }
}
