/*
 * Handles a tap on withdrawing a refund request. It reports an analytics event, then runs
 * requestRefundCancel in the fragment's lifecycle scope.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.util.AnalyticsReporter

class RefundCancelClick(
    private val fragment: CheckUpSubDetailFragment,
    private val currentOrder: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() {
        fun report() = AnalyticsReporter.getInstance().reportEvent233(
            currentOrder.value.productId, currentOrder.value.productName, "",
            currentOrder.value.depaCode, currentOrder.value.depaName, "撤回退款申请"
        )

        report()

        // launchWhenStarted waits until the fragment is at least started before sending the
        // request.
        fragment.lifecycleScope.launchWhenStarted {
            requestRefundCancel(fragment, currentOrder)
        }
    }
}
