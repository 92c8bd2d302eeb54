/*
 * Handles a tap that logs a cancel-appointment action for the current checkup order, then opens
 * the cancel screen with type 4.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

internal class CancelAppointmentClickAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
): Function0<Unit> {
    override fun invoke() {
        // Every field read uses !!, so the state must hold an order when this runs.
        AnalyticsReporter.getInstance().reportSubscribeAction(
            state.value!!.productId,
            state.value!!.productName,
            "",
            state.value!!.depaCode,
            state.value!!.depaName,
            "取消预约"
        )
        // Sends the same type 4 and title that RefundOrCancelClickAction sends for unpaid orders,
        // but does not store the order in homeViewModel first.
        val bundle = Bundle()
        bundle.putInt("type", 4)
        bundle.putString("title", "取消预约")
        fragment.findNavController().navigate(R.id.cancelCheckUpSubscribeFragment, bundle)
    }
}
