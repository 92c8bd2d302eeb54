/*
 * Cancels the registration of the fragment's lottery detail by its id and departmentVaccineId,
 * then reports the outcome.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import api.ApiClient
import com.fenlatec.yuemiao.network.bean.CancelRequest
import com.fenlatec.yuemiao.ui.fragment.ToastUtil

// 取消报名协程
internal suspend fun cancelRegistration(fragment: LotteryDerailFragment) {
    val resp = ApiClient.service.lotteryRegisterCancel(
        CancelRequest(
            id = fragment.lotteryDetail.id,
            departmentVaccineId = fragment.lotteryDetail.departmentVaccineId
        )
    )
    if (resp.ok) {
        fragment.onCancelSuccess()
    } else {
        // A failed cancel leaves the fragment untouched; only the server message is shown.
        ToastUtil.showMessageToast(resp.msg)
    }
}
