/*
 * Withdraws the subscription's refund application. Code "0000" counts as success and shows a
 * toast; otherwise a non-empty server message is shown. The fragment reloads in both cases.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class RefundApplyTask(private val vo: SubscribeVo, private val subDetailFragment: SubDetailFragment) {
    suspend operator fun invoke() {
        val res = App.apiService.recallRefundApply(vo.subscribe.id)
        if (res.code == "0000") {
            "退款申请已撤回".showToastMessage()
        } else {
            if (res.msg?.isNotEmpty() == true) {
                res.msg.showToastMessage()
            }
        }
        subDetailFragment.reload()
    }
}
