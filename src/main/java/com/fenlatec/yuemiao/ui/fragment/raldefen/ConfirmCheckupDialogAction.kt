/*
 * Handles the "checkup done" confirmation: it reports an analytics event, then builds an XPopup
 * dialog and passes it two lambdas. The first lambda calls onConfirmCheckup, which sends the
 * checkup id to inspSubscribeConfirm in the fragment's lifecycle scope and then either reloads the
 * fragment or shows the server message. The second lambda calls an empty method.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import analytics.StatsReporter
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast

/**
 * Click action that asks the user to confirm the checkup has been done.
 */
internal class ConfirmCheckupDialogAction(
    private val fragment: InspectionSubDetailFragment,
    private val checkup: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        showConfirmDialog()
    }

    fun showConfirmDialog() {
        // 确认已体检
        StatsReporter.getInstance()
            .reportEvent252(
                StateAccess.getData(checkup).productId, StateAccess.getData(checkup).productName,
                StateAccess.getData(checkup).depaCode, StateAccess.getData(checkup).depaName,
                "确认已体检"
            )
        // The message depends on onlinePaymentPrice: for 0 or less the short text is used, and for
        // 30 the text that also mentions the payment.
        XPopup.Builder(fragment.context)
            .a(
                "温馨提示",
                if (StateAccess.getData(checkup).onlinePaymentPrice > 0) "如果您已经在门诊完成体检，请点击确认确认后款项将自动打到门诊账户" else "如果您已经在门诊完成体检，请点击确认",
                "取消",
                "确定",
                {
                    // 监听确定事件
                    onConfirmCheckup(fragment, checkup)
                }, { onDialogCancel() }, false, R.layout.custom_confirm_popup_view
            )
            .G()
    }

    companion object {
        /**
         * Launched with launchWhenCreated in the fragment's lifecycleScope, so the request waits
         * until the fragment is at least CREATED.
         */
        private fun onConfirmCheckup(
            fragment: InspectionSubDetailFragment,
            checkup: MutableState<CheckUpSubscribeVo>
        ) = fragment.lifecycleScope.launchWhenCreated {
            val checkNum = App.yueMiaoService.inspSubscribeConfirm(StateAccess.getData(checkup).id)
            // Only an ok response whose data is exactly 1.0 counts as confirmed; null or any other
            // value, such as 0.0, leads to the toast.
            if (checkNum.ok && checkNum.data != null && checkNum.data == 1.0) {
                fragment.loadData()
            } else {
                fragment.showToast(checkNum.msg)
            }
        }

        private fun onDialogCancel() {

        }
    }
}
