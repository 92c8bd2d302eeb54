/*
 * Removes the current subscription through the service; on success it shows a toast and leaves the
 * screen, otherwise it shows the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App

// 删除预约
suspend fun SubDetailFragment.deleteSubscribe() {
    val resp = App.yueMiaoService.orderRemove(subscribeArgs.id)
    if (resp.ok) {
        ToastUtils2.show("删除成功")
        // Leaves the screen only after a successful removal.
        findNavController().popBackStack()
    } else {
        ToastUtils2.show(resp.msg)

    }
}
