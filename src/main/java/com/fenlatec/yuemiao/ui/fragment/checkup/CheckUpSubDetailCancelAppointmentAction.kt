/*
 * Always opens the order-handling screen in cancel-booking mode (type 4). It first reports a
 * "取消预约" analytics click for the booking held in the shared state.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import analytics.StatsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

internal class CheckUpSubDetailCancelAppointmentAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>
) : () -> Unit {

    override fun invoke() {
        onCancelAppointment()
    }

    fun onCancelAppointment() {
        StatsReporter.getInstance().reportCheckUpClick(
            subscribeState.value.productId,
            subscribeState.value.productName,
            "",
            subscribeState.value.depaCode,
            subscribeState.value.depaName,
            "取消预约"
        )

        // Unlike the cancel action, this path does not set homeViewModel.checkUpSubscribe, so the
        // destination receives only the type and title from the bundle.
        val bundle = Bundle()
        bundle.putInt("type", 4)
        bundle.putString("title", "取消预约")
        fragment.findNavController().navigate(R.id.action_checkUpOrderHandle, bundle)
    }
}
