/*
 * Callable action that navigates from the given fragment's NavController, either to the notice
 * screen with the appointment notice and type 1, or to the checkup detail destination.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo

class AppointmentNavigation(
    private val detail: PhysicaldetailsVo,
    private val fragment: CheckUpDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // A detail whose id is 0 ends the call with no navigation at all.
        if (detail.id == 0L) return
        // Show the appointment notice first when one is set
        if (detail.appointmentNotice.length > 0) {
            val directions = CheckUpDirections.toVaccineNotice(
                notificationUrls = detail.appointmentNotice,
                type = 1,
            )
            fragment.findNavController().navigate(directions)
        } else {
            // An empty notice goes straight to the checkup detail destination, passing 0.
            val directions = CheckUpDirections.toCheckUpDetail(0)
            fragment.findNavController().navigate(directions)
        }
    }
}
