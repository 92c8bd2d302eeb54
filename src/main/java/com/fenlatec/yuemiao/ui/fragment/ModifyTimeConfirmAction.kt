/*
 * Confirm callback for the modify-time dialog. It builds a toVaccinationInformation direction from
 * code 1 and the subscription id, then navigates through navigateSafely from the refund request
 * destination.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class ModifyTimeConfirmAction(
    private val fragment: RefundRequesFragment
) : () -> Unit {
    override fun invoke() {
        val action = RefundRequestFragmentDirections.toVaccinationInformation(
            code = 1,
            id = fragment.homeViewModel.subscribeDetail().subscribe.id
        )
        fragment.navigateSafely(
            currentId = R.id.refundRequesFragment,
            direction = action,
            tag = "RefundRequesFragment",
            label = "modifySubTime"
        )
    }
}
