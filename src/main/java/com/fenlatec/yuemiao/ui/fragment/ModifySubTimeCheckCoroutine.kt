/*
 * Decides whether to offer a change of appointment time. It asks the server how many changes
 * remain for the current subscription. It shows a confirm dialog only if at least one change is
 * left and the fragment is enabled with a linkman and a subscribe time set.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork

class ModifySubTimeCheckCoroutine(
    private val fragment: RefundRequesFragment
) {
    suspend fun check() {
        val response = YueMiaoNetwork.getService()
            .updateResidueTimes(fragment.homeViewModel.subscribeDetail().subscribe.id)

        // A failed response or null data shows the server message and stops.
        if (!response.ok || response.data == null) {
            toast(response.msg)
            return
        }

        val residueTimes = response.data!!.toInt()

        // Zero or a negative count ends the check with a used-up notice.
        if (residueTimes < 1) {
            toast("该预约单可修改次数已经用完，\n无法进行修改")
            return
        }

        val hasValidSubscription =
            fragment.isEnabled &&
                    fragment.homeViewModel.subscribeDetail().subscribe.linkmanId != 0L &&
                    fragment.homeViewModel.subscribeDetail().subscribe.subscirbeTime != 0L

        if (!hasValidSubscription) return

        // Clearing isEnabled before showing the dialog makes any later check fail at the test
        // above, so repeated taps cannot stack dialogs.
        fragment.isEnabled = false
        showDialog(
            fragment = fragment,
            title = "温馨提示",
            message = "若时间冲突,不能按期接种,您可以修改预约时间,请确认是否修改预约时间?",
            cancel = "取消",
            confirm = "前往修改",
            confirmAction = ModifyTimeConfirmAction(fragment),
            cancelAction = ModifyTimeCancelAction,
            layoutId = 2131558737
        )
    }
}
