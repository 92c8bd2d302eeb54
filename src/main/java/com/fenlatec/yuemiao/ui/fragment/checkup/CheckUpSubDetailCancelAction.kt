/*
 * Sends a cancel click on a checkup booking to the order-handling screen and picks the screen's
 * mode from the booking's payment flag. It reads the booking from the Compose state, reports the
 * click to analytics with a matching label, stores the booking on the fragment's home view model,
 * and then navigates.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import analytics.StatsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

internal class CheckUpSubDetailCancelAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>
) : () -> Unit {

    override fun invoke() {
        onCancelClick()
    }

    fun onCancelClick() {
        val bundle = Bundle()
        // When isPay is 1, the screen opens as type 3 with the refund title. Any other value,
        // including 0, opens it as type 4 with the cancel-booking title.
        if (subscribeState.value.isPay == 1) {
            bundle.putInt("type", 3)
            bundle.putString("title", "申请退款")
            StatsReporter.getInstance().reportCheckUpClick(
                subscribeState.value.productId,
                subscribeState.value.productName,
                "",
                subscribeState.value.depaCode,
                subscribeState.value.depaName,
                "申请退款"
            )
        } else {
            bundle.putInt("type", 4)
            bundle.putString("title", "取消预约")
            StatsReporter.getInstance().reportCheckUpClick(
                subscribeState.value.productId,
                subscribeState.value.productName,
                "",
                subscribeState.value.depaCode,
                subscribeState.value.depaName,
                "取消预约"
            )
        }
        // This must run before navigate, because the bundle carries only the type and title, not
        // the booking itself.
        fragment.homeViewModel.checkUpSubscribe = subscribeState.value
        fragment.findNavController().navigate(R.id.action_checkUpOrderHandle, bundle)
    }
}
