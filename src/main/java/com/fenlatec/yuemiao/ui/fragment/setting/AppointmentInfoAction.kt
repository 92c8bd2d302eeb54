/*
 * Click handler for the appointment-info entry: logs an analytics event, then navigates to the
 * appointment destination that GlobalDirections builds.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter

class AppointmentInfoAction(private val fragment: UserPropertyFragment) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent(
            "注销",
            "账号资产",
            "UserPropertyFragment",
            "预约单信息",
            "",
            ""
        )
        // The 0 and the title string are passed to appointmentDirections as they stand.
        fragment.findNavController().navigate(
            GlobalDirections.factory.appointmentDirections(
                0,
                "我的预约"
            )
        )
    }
}
