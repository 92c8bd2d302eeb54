/*
 * When invoked, records a tracking event and then opens the checkup detail screen for the given
 * row's id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import app.mitavio.EventTracker

class OpenProductBookingAction(
    private val row: DepartmentProductListRow,
    private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
    fun openProductBooking() {
        EventTracker.getInstance().trackEvent274("\u4f53\u68c0")
        // Unlike the holder-based actions, the id comes from the row fixed at construction.
        fragment.findNavController().navigate(CheckUpSubDetailFragmentDirections.actionToCheckUpDetail(row.id))
    }

    override fun invoke() {
        openProductBooking()
    }
}
