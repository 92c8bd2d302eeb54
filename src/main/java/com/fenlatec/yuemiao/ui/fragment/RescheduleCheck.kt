/*
 * Checks how many reschedule changes remain for the detailed subscription. When at least one
 * remains, it shows a confirm dialog whose right button runs NavigateToDetailAction. The left
 * label depends on isPay. An exhausted count or a failed response shows a toast instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.ui.fragment.showConfirmDialog
import com.fenlatec.yuemiao.App

internal suspend fun RefundRequesFragment.checkReschedule() {
    val subscribe = viewModel.detail
    val surplusCnt = App.apiService.checkupUpdateResidueTimes(subscribe.id)
    if (surplusCnt.ok && surplusCnt.data != null) {
        val v = surplusCnt.data!!
        if (v >= 1) {
            // Clearing active first means only the first qualifying call shows the dialog.
            if (active) {
                active = false
                showConfirmDialog(
                    title = "温馨提示",
                    content = "若时间冲突,不能按期接种,您可以修改预约时间,请确认是否修改预约时间?",
                    left = if (viewModel.detail.isPay == 1) "申请退款" else "取消",
                    right = "前往修改",
                    rightClick = NavigateToDetailAction(this),
                    leftClick = {
                    },
                    2131558715,
                )
            }
        } else if (v < 1) {
            ToastUtil.show("该预约单可修改次数已经用完，\n无法进行修改")
        }
    } else {
        ToastUtil.show(surplusCnt.msg)
    }

}
