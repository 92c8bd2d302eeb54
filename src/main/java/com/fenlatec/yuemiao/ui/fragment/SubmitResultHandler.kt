/*
 * Handles the applyRefund result. On success it refreshes orderSyncViewModel, shows a message and
 * pops the back stack. On failure it only shows the server's message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Subscribe

class SubmitResultHandler(private val fragment: RefundRequesFragment) : (BaseResp<Subscribe>) -> Unit {
    override fun invoke(resp: BaseResp<Subscribe>) {
        handleResult(resp)
    }

    fun handleResult(resp: BaseResp<Subscribe>) {
        if (resp.ok) {
            fragment.orderSyncViewModel.refresh()
            // isCancelMode picks which message is shown: cancellation success or submission
            // success.
            if (fragment.isCancelMode) {
                toast("取消成功")
            } else {
                toast("提交成功")
            }
            fragment.findNavController().popBackStack()
        } else {
            toast(resp.msg)
        }
    }
}
