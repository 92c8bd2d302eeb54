/*
 * Copies a vaccine's query fields into the shared view model and stores the displayed item, then
 * opens either a notice screen or the order screen depending on whether the item has appointment
 * notice text.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.VaccineItem

/**
 * Puts the vaccine's query parameters into the view model and opens the appointment notice or order page.
 */
class BookAppointmentJob(
    private val fragment: VaccineDetailFragment,
    private val view: View,
    private val item: VaccineItem,
    private val queryItem: VaccineItem
) {
    operator fun invoke() {
        // Query fields come from queryItem, while the stored vaccineItem is item; both are written
        // before navigating so the destination can read them.
        val query = fragment.viewModel.queryParams
        query["vaccineCode"] = queryItem.vaccineCode
        query["departmentVaccineId"] = queryItem.departmentVaccineId
        query["depaCode"] = queryItem.departmentCode
        query["isLottery"] = fragment.params.lottery
        view.isClickable = false
        fragment.viewModel.vaccineItem = item
        // A non-empty notice routes through the notice page, passing the process text along; an
        // empty one skips it.
        if (item.appointmentNotice.isNotEmpty()) {
            fragment.findNavController()
                .navigate(
                    VaccineDetailNavigation.factory.createNoticeAction(
                        item.appointmentNotice,
                        fragment.params.code,
                        process = item.appointmentProcess
                    )
                )
        } else {
            fragment.findNavController()
                .navigate(
                    VaccineDetailNavigation.factory.createOrderAction(
                        code = fragment.params.code
                    )
                )
        }
        view.isClickable = true
    }
}
