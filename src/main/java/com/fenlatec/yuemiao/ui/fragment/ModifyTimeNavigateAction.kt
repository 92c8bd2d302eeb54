/*
 * Builds a toCheckUpInformation direction from code 1 and the id given by currentSubscribe(),
 * unlike the confirm action, which reads subscribeDetail(). It then navigates through
 * navigateSafely from the refund request destination.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

/**
 * Navigates from the refund request screen to modify the subscribe time.
 */
class ModifyTimeNavigateAction(
    private val fragment: RefundRequesFragment
) : () -> Unit {
    override fun invoke() {
        val action = RefundRequestFragmentDirections.toCheckUpInformation(
            code = 1,
            id = fragment.homeViewModel.currentSubscribe().id
        )

        fragment.navigateSafely(
            currentId = R.id.refundRequesFragment,
            direction = action,
            tag = "RefundRequesFragment",
            label = "modifySubTime"
        )
    }
}
