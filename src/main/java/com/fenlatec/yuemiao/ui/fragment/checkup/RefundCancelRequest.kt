/*
 * Asks the server to recall the order's refund. It treats code "0000" as success, shows a toast
 * either way, then reloads the screen.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import app.network.YueMiaoNetwork

suspend fun requestRefundCancel(
    fragment: CheckUpSubDetailFragment, currentOrder: MutableState<CheckUpSubscribeVo>
) {
    val it = YueMiaoNetwork.getService().recallQualification(currentOrder.value.id)
    if (it.code == "0000") {
        ToastUtils2.showCustomToast("退款申请已撤回")
    } else {
        val msg = it.msg
        if (!msg.isNullOrEmpty()) {
            ToastUtils2.showCustomToast(msg)
        }
    }
    // The reload runs after both success and failure, so the view reflects the server's state.
    fragment.loadAllData()
}
