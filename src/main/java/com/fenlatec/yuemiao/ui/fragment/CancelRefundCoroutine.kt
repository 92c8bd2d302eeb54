/*
 * Withdraws the subscription's refund request, shows a toast with the outcome, then reloads the
 * fragment's subscription data.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private suspend fun cancelRefundCoroutine(vo: SubscribeVo, fragment: SubDetailFragment) {
    val resp = YueMiaoNetwork.getService().recallRefundApply(vo.subscribe.id)
    when (resp.code) {
        "0000" -> {
            showToast("退款申请已撤回")
        }

        else -> {
            // On failure with a null or empty message no toast appears, but the reload below still
            // runs.
            if (!resp.msg.isNullOrEmpty()) {
                showToast(resp.msg)
            }
        }
    }
    fragment.reloadSubscribeData()
}
