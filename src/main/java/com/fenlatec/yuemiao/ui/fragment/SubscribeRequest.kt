/*
 * Starts the booking flow from the detail screen. It writes item's codes and the lottery flag into
 * the view model's request params and stores isDoubleSubscribe as the current vaccine. It then
 * navigates to an appointment notice page when isDoubleSubscribe has notice text, or straight to
 * the subscribe page when it does not. The clicked view is made unclickable around these steps.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.VaccineItem

internal suspend fun subscribeRequest(
    fragment: VaccineDetailFragment,
    view: View,
    isDoubleSubscribe: VaccineItem,
    item: VaccineItem
) {
    // requestParams belongs to homeViewModel, so these values outlive this call and are shared
    // with anything else holding that view model.
    val params = fragment.homeViewModel.requestParams
    params.put("vaccineCode", item.vaccineCode)
    params.put("departmentVaccineId", item.departmentVaccineId)
    params.put("depaCode", item.departmentCode)
    params.put("isLottery", fragment.navArgs.isLottery)
    view.isClickable = false
    fragment.homeViewModel.setCurrentVaccine(isDoubleSubscribe)
    // A non-empty notice goes through the notice screen first, carrying the process text. An empty
    // notice goes directly to the subscribe screen with only the source.
    if (isDoubleSubscribe.appointmentNotice.length > 0) {
        fragment.findNavController().navigate(
            VaccineDetailFragmentDirections.Companion.actionToAppointmentNotice(
                isDoubleSubscribe.appointmentNotice,
                fragment.navArgs.source,
                appointmentProcess = isDoubleSubscribe.appointmentProcess
            )
        )
    } else {
        fragment.findNavController().navigate(
            VaccineDetailFragmentDirections.Companion.actionToSubscribe(
                source = fragment.navArgs.source
            )
        )
    }
    // Clickability comes back after either navigation branch has been requested.
    view.isClickable = true
}
