/*
 * Handles the cancel-appointment tap by recording an analytics event for the current checkup
 * subscription. It then opens the global refund-apply destination with a bundle that carries a
 * type and a title.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController

import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

/**
 * “取消预约”点击处理。
 */
class CancelAppointmentAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        // Each !! throws if the state holds no subscription, so this tap must only be reachable
        // once a subscription is loaded.
        AnalyticsReporter.getInstance()
            .trackProductAction(subscribeState.value!!.productId,
                subscribeState.value!!.productName,
                subscribeState.value!!.depaCode,
                subscribeState.value!!.depaName,
                "取消预约"
            )
        val bundle = Bundle()
        // Type 4 here differs from the type 5 that RefundOrCancelAction puts under the same key.
        bundle.putInt("type", 4)
        bundle.putString("title", "取消预约")
        fragment.findNavController().navigate(R.id.actionGlobalRefundApplyFragment, bundle)
    }
}
