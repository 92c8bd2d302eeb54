/*
 * Confirms that a checkup was completed. Invoking the object reports an analytics event and shows
 * a confirm popup whose text depends on the price. Only the confirm button sends the confirmation
 * request. After that, loadAllData runs on success, or the server message is toasted on failure.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.z_2

import com.fenlatec.yuemiao.R
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import app.util.AnalyticsReporter

internal class ConfirmCheckUpDialog(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeRef: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() = showConfirmDialog()

    private fun showConfirmDialog() {
        AnalyticsReporter.getInstance().reportEvent233(subscribeRef.value.productId, subscribeRef.value.productName, "", subscribeRef.value.depaCode, subscribeRef.value.depaName, "确认已体检")
        // Any positive onlinePaymentPrice, for example 50, selects the longer text saying the
        // payment will then go to the clinic's account; zero or a negative price selects the short
        // prompt.
        val content =
            if (subscribeRef.value.onlinePaymentPrice > 0) {
                "如果您已经在门诊完成体检，请点击确认确认后款项将自动打到门诊账户"
            } else {
                "如果您已经在门诊完成体检，请点击确认"
            }
        XPopup.Builder(fragment.context).asConfirm(
            "温馨提示",
            content,
            "取消",
            "确定",
            {
                launchConfirm(fragment, subscribeRef)
            },
            {
            },
            false,
            R.layout.layout_confirm_protocol,
        ).show()
    }

    private fun launchConfirm(
        fragment: CheckUpSubDetailFragment,
        subscribeRef: MutableState<CheckUpSubscribeVo>,
    ) {
        // The request runs inside the block given to launchWhenCreated, so it is a coroutine and
        // is sent only after the user has pressed confirm.
        z_2.a(fragment).launchWhenCreated {
            val resp =
                App.apiService.confirmCheckUpSubscribeV2(
                    subscribeRef.value.id,
                    2,
                )
            if (resp.ok) {
                fragment.loadAllData()
            } else {
                fragment.showToast(resp.msg)
            }
        }
    }
}
