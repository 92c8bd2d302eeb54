/*
 * Handles the tap that withdraws a refund request on a checkup booking. It logs an analytics event
 * tagged with the booking's product and department, asks the server to recall the request, shows
 * the outcome in a toast and then reloads the fragment's data.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter as YueMiaoAnalysis

class CancelRefundAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribe: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke(): Unit {
            YueMiaoAnalysis.getInstance()
                .reportEvent252(
                    subscribe.value.productId, subscribe.value.productName,
                    subscribe.value.depaCode, subscribe.value.depaName, "撤回退款申请"
                )
            fragment.lifecycleScope.launchWhenStarted {
                val data = YueMiaoNetwork.getService().recallQualification(subscribe.value.id)
                if (data.code == "0000") {
                    showToastMessage("退款申请已撤回")
                } else if (!data.msg.isNullOrEmpty()) {
                    showToastMessage(data.msg)
                }
                // Runs after both success and failure, so the screen refreshes even when the
                // recall was rejected.
                fragment.loadData()
            }
    }
}
