/*
 * Handles the pay-now tap on a checkup booking. It logs an analytics event, passes the booking id
 * to the home view model's cancelSubscribe, and then opens the payment dialog with the booking,
 * both clock states and the time range.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import kotlinx.coroutines.launch
import timing.Clock
import timing.TimeRange
import app.util.AnalyticsReporter as YueMiaoAnalysis

class PayClickAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribe: MutableState<CheckUpSubscribeVo>,
    private val clockA: MutableState<Clock>,
    private val clockB: MutableState<Clock>,
    private val range: MutableState<TimeRange>
) : () -> Unit {
    override fun invoke(): Unit {
            YueMiaoAnalysis.getInstance()
                .reportEvent252(
                    subscribe.value.productId, subscribe.value.productName,
                    subscribe.value.depaCode, subscribe.value.depaName, "立即支付"
                )
            fragment.homeViewModel.cancelSubscribe(subscribe.value.id)
            // A plain launch, so the dialog does not wait for any lifecycle state.
            fragment.lifecycleScope.launch {
                showPayDialog(fragment, subscribe, clockA, clockB, range)
            }
        }
}
