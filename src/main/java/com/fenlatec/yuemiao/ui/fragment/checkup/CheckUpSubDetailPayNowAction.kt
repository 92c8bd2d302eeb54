/*
 * Starts payment for a checkup booking. After reporting the click, it stores the booking id on the
 * view model as the one being paid. It then opens the payment dialog with the booking's id,
 * product name, formatted online price and payment channel, plus the end, now and between values
 * held in Compose state. All of these values are read at click time.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import analytics.StatsReporter
import app.messages.PriceFormat
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.PayDialogFragment
import kotlinx.coroutines.launch
import wo.d_2
import wo.g_2

internal class CheckUpSubDetailPayNowAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>,
    private val endTimeState: MutableState<g_2>,
    private val nowTimeState: MutableState<g_2>,
    private val betweenState: MutableState<d_2>
) : () -> Unit {

    override fun invoke() {
        onPayNowClick()
    }

    fun onPayNowClick() {
        StatsReporter.getInstance().reportCheckUpClick(
            subscribeState.value.productId,
            subscribeState.value.productName,
            "",
            subscribeState.value.depaCode,
            subscribeState.value.depaName,
            "立即支付"
        )

        // The id is stored before the dialog is launched, so it is already on the view model when
        // the dialog appears.
        getViewModel(fragment).setPayingSubscribeId(subscribeState.value.id)
        fragment.lifecycleScope.launch {
            // isTuiSong and isJiangJia are both false, and the last argument 1 is passed as given.
            // The dialog is shown on the parent fragment manager under the tag "subDetail".
            PayDialogFragment.newInstance(
                subscribeState.value.id,
                subscribeState.value.productName,
                PriceFormat.format(subscribeState.value.onlinePaymentPrice),
                subscribeState.value.paymentChanel,
                isTuiSong = false,
                isJiangJia = false,
                endTimeState.value,
                nowTimeState.value,
                betweenState.value, 1
            )
                .showDialog(fragment.parentFragmentManager, "subDetail")
        }
    }
}
