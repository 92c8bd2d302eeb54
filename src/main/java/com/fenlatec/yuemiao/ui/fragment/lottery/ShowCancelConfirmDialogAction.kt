/*
 * Shows a confirmation dialog before cancelling the lottery registration. The confirm callback
 * sends a cancel request built from the fragment's current detail id and department vaccine id. It
 * reloads the detail on success and toasts the server message on failure. The cancel button gets a
 * no-op callback, so dismissing that way changes nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CancelRequest
import com.fenlatec.yuemiao.ui.fragment.ToastUtil
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowCancelConfirmDialogAction(
    private val fragment: LotteryDerailFragment,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() = showCancelConfirm()

    private fun showCancelConfirm() {
        fragment.showConfirmDialog(
            "提示",
            "取消报名后将不再参与本次摇号活动，是否确认取消报名",
            "再想想",
            "确认",
            {
                // The request runs in a launched coroutine, so the dialog callback returns at
                // once.
                scope.launch {
                    val resp = App.apiService().lotteryRegisterCancel(
                        CancelRequest(
                            fragment.lotteryDetail.id,
                            fragment.lotteryDetail.departmentVaccineId
                        )
                    )
                    if (resp.ok) {
                        // Reloading refreshes the shown registration state after the cancellation.
                        fragment.loadDetail()
                    } else {
                        ToastUtil.showToastMessage(resp.msg)
                    }
                }
            },
            EmptyCancelCallback,
            // resource id used by the dialog
            R.layout.layout_confirm_draft
        )
    }
}
