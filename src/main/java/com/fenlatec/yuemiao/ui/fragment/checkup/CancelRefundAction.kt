/*
 * Lets the user withdraw a pending refund request for the order shown in CheckUpSubDetailFragment.
 * A click logs a tracking event and calls the recall endpoint with the order id. It then shows a
 * toast and reloads the screen's data.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.lifecycleScope
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import androidx.compose.runtime.MutableState

/**
 * CancelRefund click handler for CheckUpSubDetailFragment.
 */
class CancelRefundAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeVo: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() {
        cancelRefund()
    }

    fun cancelRefund() {
        EventTracker.getInstance().trackClick(
            subscribeVo.value.productId,
            subscribeVo.value.productName,
            "",
            subscribeVo.value.depaCode,
            subscribeVo.value.depaName,
            "撤回退款申请"
        )

        fragment.lifecycleScope.launchWhenStarted {
            val data = App.apiService.recallQualification(subscribeVo.value.id)
            // Success here is judged by the response code "0000", not by an ok flag.
            if (data.code == "0000") {
                showToast("退款申请已撤回")
            } else if (!data.msg.isNullOrEmpty()) {
                showToast(data.msg)
            }
            // Runs after every outcome, even a failure whose msg is null or empty and so shows no
            // toast, so the page always reflects the server's current state.
            fragment.loadAllData()
        }
    }
}
