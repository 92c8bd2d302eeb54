/*
 * Handles the confirm-service tap. It logs the action, shows a confirmation dialog and, on
 * confirm, sends the order id with 2 to confirmCheckUpSubscribeV2. On success it refreshes the
 * detail screen; on failure it shows a toast. The dialog mentions the automatic payment to the
 * clinic only when onlinePaymentPrice is above zero.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast

internal class ConfirmServiceClickAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
):Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportSubscribeAction(
            state.value!!.productId,
            state.value!!.productName,
            "",
            state.value!!.depaCode,
            state.value!!.depaName,
            "确认已服务"
        )
        // An onlinePaymentPrice of 0 or less picks the shorter message. The cancel button runs the
        // empty doNothing.
        XPopup.Builder(fragment.context).asConfirm(
            "温馨提示",
            if (state.value!!.onlinePaymentPrice > 0) "如果您已经在门诊完成服务项目，请点击确认确认后款项将自动打到门诊账户" else "如果您已经在门诊完成服务项目，请点击确认",
            "取消",
            "确定",
            { launchCancelSubscribe(fragment, state) },
            { doNothing() },
            false,
            R.layout.custom_warn_popup
        ).show()
    }

    companion object {
        /**
         * Runs the request in the fragment's lifecycle scope once the fragment is at least
         * CREATED. It reads state.value again at that point, so the order must still be present.
         */
        private fun launchCancelSubscribe(
            fragment: CheckUpSubDetailFragment,
            state: MutableState<CheckUpSubscribeVo?>
        ) {
            fragment.lifecycleScope.launchWhenCreated {
                val resp =
                    ApiClient.service.confirmCheckUpSubscribeV2(state.value!!.id, 2)
                if (resp.ok) {
                    // On success it increments orderSyncViewModel before loadAllData reloads this
                    // screen. A failure only shows the server message.
                    fragment.orderSyncViewModel.increment()
                    fragment.loadAllData()
                } else {
                    fragment.showToast(resp.msg)
                }
            }
        }

        /**
         * Acts as the dialog's cancel callback, so dismissing the dialog changes nothing.
         */
        private fun doNothing() {
        }
    }
}
