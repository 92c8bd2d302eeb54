/*
 * Lets the user confirm that a checkup booking is finished. The click is reported to analytics and
 * a confirm dialog is shown; only the dialog's confirm button sends the confirmation to the
 * server. On success the fragment reloads all its data so the detail view updates. If the server
 * refuses or the request throws, a toast is shown instead.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import analytics.StatsReporter
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.coroutines.cancellation.CancellationException

internal class CheckUpSubDetailConfirmAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>
) : () -> Unit {

    override fun invoke() {
        showConfirmDialog()
    }

    fun showConfirmDialog() {
        StatsReporter.getInstance().reportCheckUpClick(
            subscribeState.value.productId,
            subscribeState.value.productName,
            "",
            subscribeState.value.depaCode,
            subscribeState.value.depaName,
            "确认已体检"
        )

        // The longer message, which says the payment will go to the clinic's account, appears only
        // when onlinePaymentPrice is above zero. A price of 0 gets the short text.
        val message =
            if (subscribeState.value.onlinePaymentPrice > 0) "如果您已经在门诊完成体检，请点击确认确认后款项将自动打到门诊账户" else "如果您已经在门诊完成体检，请点击确认"
        XPopup.Builder(fragment.context)
            .asConfirm(
                "温馨提示",
                message,
                "取消",
                "确定",
                {
                    onConfirm(
                        fragment,
                        subscribeState
                    )
                },
                {  }, false, R.layout.dialog_custom_xpopup
            ).G()
    }

    fun onConfirm(
        fragment: CheckUpSubDetailFragment,
        subscribeState: MutableState<CheckUpSubscribeVo>
    ) {
        // launchWhenCreated ties the request to the fragment's lifecycle: the block is suspended
        // while the fragment is below CREATED and is cancelled together with the scope.
        fragment.lifecycleScope.launchWhenCreated {
            try {
                val resp = App.apiService().confirmCheckUpSubscribeV2(subscribeState.value.id, 2)
                if (resp.ok) {
                    fragment.loadAllData()
                } else {
                    fragment.showToast(resp.msg)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Uses a fixed network-error text when the exception has no message.
                fragment.showToast(e.message ?: "网络异常，请稍后重试")
            }
        }
    }
}
