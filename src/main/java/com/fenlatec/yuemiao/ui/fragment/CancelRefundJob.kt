/*
 * Calls recallQualification with the fragment's refund-info id, then pops back or refreshes
 * depending on the reply.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import network.ApiClient

class CancelRefundJob(
    private val fragment: RefundDetailFragment
) {
    suspend fun run() {
        val result = ApiClient.getService().recallQualification(fragment.viewModel().refundInfo().id)

        if (result.code == "0000") {
            ToastUtils2.showText("退款申请已撤回")
            fragment.findNavController().popBackStack()
        } else {
            // Shows the server message only when non-empty, then refreshes the refund.
            if (!result.msg.isNullOrEmpty()) ToastUtils2.showText(result.msg)
            fragment.refreshRefund()
        }
    }
}
