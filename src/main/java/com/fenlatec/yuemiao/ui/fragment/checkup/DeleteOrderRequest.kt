/*
 * Deletes the order on the server by its id. On success it increments the order-sync view model,
 * shows a toast and leaves the screen. On failure it shows the server message, but only when there
 * is one.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import app.network.YueMiaoNetwork

suspend fun deleteOrder(
    fragment: CheckUpSubDetailFragment, currentOrder: MutableState<CheckUpSubscribeVo>
) {
    val result = YueMiaoNetwork.getService().removeCheckupSubscribe(currentOrder.value.id)

    if (result.ok) {
        // The counter is bumped before leaving the screen, so observers of orderSyncViewModel
        // learn of the removal.
        fragment.orderSyncViewModel.increment()
        ToastUtils2.showCustomToast("删除成功")
        fragment.findNavController().popBackStack()
        return
    } else {
        val msg = result.msg
        // A null or empty message shows no toast, so the failure passes silently.
        if (!msg.isNullOrEmpty()) {
            ToastUtils2.showCustomToast(msg)
        }
    }
}
