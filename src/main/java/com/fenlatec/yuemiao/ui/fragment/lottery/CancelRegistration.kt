/*
 * Builds a cancel request from the current lotteryDetail's id and departmentVaccineId and sends it
 * through the activity repository. On an ok response it calls onCancelSuccess; otherwise it shows
 * the response message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CancelRequest
import com.fenlatec.yuemiao.ui.fragment.ToastUtils

suspend fun LotteryDerailFragment.cancelRegistration() {
    val resp = App.settings.activityRepository()
        .cancelRegistration(
            CancelRequest(
                lotteryDetail.id,
                lotteryDetail.departmentVaccineId
            )
        )
    if (resp.ok) {
        onCancelSuccess()
    } else {
        ToastUtils.show(resp.msg)
    }
}
