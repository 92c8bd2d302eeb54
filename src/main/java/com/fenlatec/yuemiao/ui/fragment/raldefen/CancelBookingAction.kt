/*
 * Handles the cancel-booking click by recording an analytics booking event for the current
 * subscription's product and department. It then opens the reason screen, passing a type code and
 * a title as arguments.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

internal class CancelBookingAction(
    private val fragment: InspectionSubDetailFragment,
    private val d: MutableState<CheckUpSubscribeVo>,
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.getInstance().trackBooking(
            d.value.productId,
            d.value.productName,
            d.value.depaCode,
            d.value.depaName,
            "取消预约"
        )

        // The reason screen receives these two keys. Type 4 here differs from
        // CancelOrRefundAction, which passes 5.
        val bundle = Bundle()
        bundle.putInt("type", 4)
        bundle.putString("title", "取消预约")
        fragment.findNavController().navigate(R.id.operateSubscribeReasonFragment, bundle)

    }
}
