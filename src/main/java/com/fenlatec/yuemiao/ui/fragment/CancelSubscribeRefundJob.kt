/*
 * Calls recallRefundApply for the detail's subscribe id, then pops back on a "0000" code or
 * reloads the detail.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import network.ApiClient

class CancelSubscribeRefundJob(
    private val fragment: RefundDetailFragment
) {
    suspend fun run() {
        val result = ApiClient.getService().recallRefundApply(fragment.viewModel().detail().subscribe.id)

        if (result.code == "0000") {
            ToastUtils2.showText("退款申请已撤回")
            fragment.findNavController().popBackStack()
        } else {
            if (!result.msg.isNullOrEmpty()) ToastUtils2.showText(result.msg)
            // The reload uses the fragment's own subscribeId, not the detail's subscribe id sent
            // above.
            fragment.reloadDetail(fragment.subscribeId())
        }
    }
}
