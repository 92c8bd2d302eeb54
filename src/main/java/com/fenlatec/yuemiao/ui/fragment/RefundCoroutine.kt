/*
 * Withdraws the order's refund request, toasts success on code "0000" or the server's non-empty
 * message otherwise, then always reloads.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo

suspend fun SubDetailFragment.RefundCoroutine(
    vo: SubscribeVo
) {
    val data =
        App.repository.recallRefundApply(vo.subscribe.id)
    if (data.code == "0000") {
        ToastUtils.show("退款申请已撤回")
    } else {
        if (data.msg.isNullOrEmpty().not()) {
            ToastUtils.show(data.msg)
        }
    }
    reloadSubscribe()
}
