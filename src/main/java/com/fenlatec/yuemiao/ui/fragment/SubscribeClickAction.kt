/*
 * Click action on an appointment item. It reports an analytics event, then opens the subscription
 * detail if the item is already subscribed, or otherwise the department's vaccine list for its
 * catalog.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation.AppNavigator
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.VaccineAppointment

class SubscribeClickAction(
    private val appointment: VaccineAppointment,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {
    override fun invoke() {
        // 上报埋点事件
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "健康待办",
            if (appointment.subscribed) "修改预约" else "去预约",
            "",
            if (appointment.subscribed) "subDetailFragment" else "departmentServiceFragment",
            1,
            "",
            "",
            fragment.department.name,
            fragment.department.code
        )
        // The subscribed flag picks both the reported label and page name and the navigation
        // target, so the two choices must stay in step whenever either branch changes.
        if (appointment.subscribed) {
            fragment.findNavController().navigate(GlobalDirections.subDetailAction(appointment.subscribeId))
        } else {
            // Unsubscribed items go to the vaccine list using the fragment's department code
            // together with the appointment's catalog id.
            fragment.findNavController().navigate(
                GlobalDirections.departmentVaccinesAction(fragment.args.code, appointment.catalogId)
            )
        }
    }
}
