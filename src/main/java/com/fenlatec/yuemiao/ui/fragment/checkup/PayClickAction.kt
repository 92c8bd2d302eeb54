/*
 * Handles a tap on the pay button. It reports an analytics event, stores the order id on the home
 * view model, then opens the payment sheet through showPayDialog. The clock and duration states
 * are passed on unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.util.AnalyticsReporter
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class PayClickAction(
    private val fragment: CheckUpSubDetailFragment,
    private val currentOrder: MutableState<CheckUpSubscribeVo>,
    private val nowClock:MutableState<LocalDateTime>,
    private val endClock:MutableState<LocalDateTime>,
    private val betweenTimeRange:MutableState<Duration>
) : () -> Unit {
    override fun invoke() {

        fun report() = AnalyticsReporter.getInstance().reportEvent233(
            currentOrder.value.productId, currentOrder.value.productName, "",
            currentOrder.value.depaCode, currentOrder.value.depaName, "立即支付"
        )
        report()

        // checkUpId is set before the sheet opens, so code reading homeViewModel during payment
        // sees this order.
        fragment.homeViewModel.checkUpId = currentOrder.value.id

        // Plain launch starts at once with no lifecycle wait, unlike the delete and refund paths.
        fragment.lifecycleScope.launch {
            showPayDialog(fragment, currentOrder, nowClock, endClock, betweenTimeRange)
        }

    }
}
