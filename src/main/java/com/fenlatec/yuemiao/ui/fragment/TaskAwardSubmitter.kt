/*
 * Sends doTask with the award task id and the Long from the given response. It toasts the server
 * message unless the reply is ok with data true, and a success text with beansCount otherwise.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.BaseResp
import app.network.YueMiaoNetwork

internal class TaskAwardSubmitter(
    private val fragment: VaccineProductListFragment,
    private val override: BaseResp<Long>,
) {
    suspend fun submit() {
        // awardRes must be set before submit, because both reads use !!.
        val resp = YueMiaoNetwork.service.doTask(fragment.awardRes!!.taskId, override.data)
        if (resp.ok.not() || resp.data != true) {
            showCustomToast(resp.msg)
        } else {
            showCustomToast("\u6807\u8bb0\u6210\u529f\uff0c\u5956\u52b1${fragment.awardRes!!.beansCount}")
        }
    }
}
