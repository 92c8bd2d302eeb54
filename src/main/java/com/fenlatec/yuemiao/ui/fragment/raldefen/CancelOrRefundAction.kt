/*
 * Decides between a refund request and a cancellation based on whether the subscription is paid,
 * and logs the matching analytics label. It then stores the subscription on the fragment's view
 * model and opens the reason screen.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

internal class CancelOrRefundAction(
    private val fragment: InspectionSubDetailFragment,
    private val d: MutableState<CheckUpSubscribeVo>,
) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        // Only an isPay value of 1 counts as paid; any other value, including 0, takes the
        // cancellation branch. Both branches put type 5, so only the title and the tracked label
        // differ.
        if (d.value.isPay == 1) {
            bundle.putInt("type", 5)
            bundle.putString("title", "申请退款")
            AnalyticsTracker.getInstance().trackBooking(
                d.value.productId,
                d.value.productName,
                d.value.depaCode,
                d.value.depaName,
                "申请退款"
            )

        } else {
            bundle.putInt("type", 5)
            bundle.putString("title", "选择取消原因")
            AnalyticsTracker.getInstance().trackBooking(
                d.value.productId,
                d.value.productName,
                d.value.depaCode,
                d.value.depaName,
                "取消预约"
            )

        }
        // This is assigned before navigating, so the subscription is already on the view model
        // when the reason screen opens.
        fragment.homeViewModel.checkUpSubscribe = d.value
        fragment.findNavController().navigate(R.id.operateSubscribeReasonFragment, bundle)
    }
}
