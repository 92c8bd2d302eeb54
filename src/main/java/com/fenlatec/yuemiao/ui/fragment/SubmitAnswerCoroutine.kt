/*
 * Submits a vaccine appointment together with its survey answers. Parameters come from the
 * fragment's home view model and go to addSubscribe; the returned subscribeId is copied into the
 * answer before saveSurvey is called. On success it navigates to the subscription detail for the
 * selected id, popping up to the vaccine fragment. A failure at either step shows the server
 * message as a toast and stops there.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import api.ApiClient
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import app.navigation2.GlobalDirections

class SubmitAnswerCoroutine(
    private val fragment: VaccineSubSurveyFragment,
    private val answer: SurveyAnswer
) {

    // Creates the order first, then submits the survey bound to its subscribe id
    suspend operator fun invoke() {
        // subscirbeTime must hold an integer string because it goes through toString().toInt().
        // subscribeDate is sent with " 00:00:00" appended, so a date D becomes "D 00:00:00".
        val params =
            mapOf(
                "id" to fragment.homeViewModel.selectedId(),
                "linkmanId" to fragment.homeViewModel.selectedLinkman().id,
                "subscirbeTime" to fragment.homeViewModel.subscribeParams()["subscirbeTime"].toString().toInt(),
                "subscribeDate" to "${fragment.homeViewModel.subscribeParams()["subscribeDate"]} 00:00:00",
                "vaccineIndex" to fragment.homeViewModel.subscribeParams()["vaccineIndex"]
                    .toString()
            )
        val addOrderResp = ApiClient.getService().addSubscribe(params)

        if (addOrderResp.ok && addOrderResp.data != null) {
            answer.subId = addOrderResp.data.subscribeId
            val saveSurveyResp = ApiClient.getService().saveSurvey(answer)
            if (saveSurveyResp.ok) {
                fragment.findNavController().navigate(
                    GlobalDirections.subDetailAction(fragment.homeViewModel.selectedId()),
                    navOptions(
                        PopUpToOptions
                    )
                )
            } else {
                ToastUtils2.show(saveSurveyResp.msg)
            }
        } else {
            ToastUtils2.show(addOrderResp.msg)
        }
    }
}
