/*
 * Handles the delete tap on a checkup booking: it logs an analytics event and shows a confirmation
 * dialog, and only a confirm sends the delete request keyed by the booking id. A successful delete
 * bumps the shared order-sync counter, shows a toast and leaves the screen, while a failure shows
 * the server message if there is one.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter as YueMiaoAnalysis

class DeleteClickAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribe: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke(): Unit {
            YueMiaoAnalysis.getInstance()
                .reportEvent252(
                    subscribe.value.productId, subscribe.value.productName,
                    subscribe.value.depaCode, subscribe.value.depaName, "删除"
                )
            XPopup.Builder(fragment.context)
                .asConfirm(
                    "温馨提示", "是否删除该订单？", "取消", "确定",
                    // 删除确认对话框确定点击
                    { onDeleteConfirmed(fragment, subscribe) },
                    // 删除确认对话框取消点击
                    { onDeleteCancelled() },
                    false,
                    R.layout.xpopup_delete_order_tips_layout
                )
                .F()
    }
    private fun onDeleteConfirmed(fragment: InspectionSubDetailFragment, subscribe: MutableState<CheckUpSubscribeVo>) {
        // launchWhenResumed holds the block while the fragment is below the resumed state, so the
        // back-stack pop after the request only runs in the foreground.
        fragment.lifecycleScope.launchWhenResumed {
            val res =
                YueMiaoNetwork.getService().inspSubscribeDelete(mapOf("subscribeId" to subscribe.value.id))
            if (res.ok) {
                (fragment.orderSyncViewModel).increment()
                showToastMessage("删除成功")
                fragment.findNavController().popBackStack()
            } else if (!res.msg.isNullOrEmpty()) {
                showToastMessage(res.msg)
            }
        }
    }
    private fun onDeleteCancelled() {
    }
}
