/*
 * Click handler for the order held in data: it logs the click to StatsReporter, then, once the
 * fragment is started, calls recallQualification with the order id, toasts the fixed success text
 * when the code is "0000" or else any non-empty server message, and reloads the page.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import analytics.StatsReporter
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast

class CancelRefundLambda(
    private val fragment: InspectionSubDetailFragment,
    private val data: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        StatsReporter.instance.reportEvent252(
            data.value.productId,
            data.value.productName,
            data.value.depaCode,
            data.value.depaName,
            "撤回退款申请"
        )
        fragment.lifecycleScope.launchWhenStarted {
            val resposne = App.apiService.recallQualification(data.value.id)
            if (resposne.code == "0000") {
                showToast("退款申请已撤回")
            } else {
                resposne.msg?.let {
                    if (it.isNotEmpty())
                        showToast(resposne.msg)
                }
            }

            // The reload runs whether or not the call succeeded, so the screen always shows the
            // server's current state.
            fragment.loadData()
        }
    }
}
