/*
 * Handles the confirm-checked-up tap by logging an analytics event and showing a confirm dialog.
 * On confirm, it calls the confirm API for the subscription id. Success bumps orderSyncViewModel
 * and reloads the fragment's data. Failure toasts the server message or the exception message. The
 * cancel button does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope

import app.util.AnalyticsReporter
import api.ApiClient

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.coroutines.cancellation.CancellationException

/**
 * “确认已体检”点击处理。
 */
class ConfirmCheckUpAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().trackProductAction(
            subscribeState.value!!.productId,
            subscribeState.value!!.productName,
            subscribeState.value!!.depaCode,
            subscribeState.value!!.depaName,
            "确认已体检"
        )
        // The message mentions the payment moving to the clinic only when onlinePaymentPrice is
        // above 0. A price of 0 gets the shorter text.
        XPopup.Builder(fragment.context)
            .asConfirm(
                "温馨提示",
                if (subscribeState.value!!.onlinePaymentPrice > 0) {
                    "如果您已经在门诊完成体检，请点击确认确认后款项将自动打到门诊账户"
                } else {
                    "如果您已经在门诊完成体检，请点击确认"
                },
                "取消",
                "确定",
                {
                    // The request runs in the fragment's lifecycleScope, so it is cancelled with
                    // the fragment's lifecycle and only starts once the fragment is at least
                    // created.
                    fragment.lifecycleScope.launchWhenCreated {
                        try {
                            val resp = ApiClient.service.inspSubscribeConfirm(subscribeState.value!!.id)
                            // Success needs ok, non-null data and data equal to 1.0. For example,
                            // data 1 reloads the page, while data 0 falls through to a toast with
                            // resp.msg.
                            if (resp.ok && resp.data != null && resp.data!!.toDouble() == 1.0) {
                                fragment.orderSyncViewModel.increment()
                                fragment.loadData()
                            } else {
                                fragment.showToast(resp.msg)
                            }
                        } catch (e: CancellationException) {
                            // Rethrown so that coroutine cancellation is not caught by the generic
                            // handler below and shown as an error toast.
                            throw e
                        } catch (e: Exception) {
                            // This fallback text is used when the exception carries no message.
                            fragment.showToast(e.message ?: "网络异常，请稍后重试")
                        }
                    }
                },
                {

                },
                false,
                R.layout.dialog_popup_center_mine
                ).F()
    }
}
