/*
 * Handles the modify-time click on a checkup booking. After an analytics report, it asks the
 * server how many changes remain, then either opens the checkup information screen in mode 1 for
 * this booking or explains why it cannot. Paid bookings (isPay 1) go straight to that screen.
 * Unpaid bookings must first accept a confirm dialog that lists the change rules. A failed
 * request, or no changes left, shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.StatsReporter
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showLoadingToast

internal class CheckUpSubDetailModifyTimeAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>
) : () -> Unit {

    override fun invoke() {
        onModifyTimeClick()
    }

    fun onModifyTimeClick() {
        StatsReporter.getInstance().reportCheckUpClick(
            subscribeState.value.productId,
            subscribeState.value.productName,
            "",
            subscribeState.value.depaCode,
            subscribeState.value.depaName,
            "修改时间"
        )

        // launchWhenResumed suspends the block whenever the fragment is below RESUMED, so the
        // request result and the navigation are handled only while the screen is resumed.
        fragment.lifecycleScope.launchWhenResumed {
            val resp = App.apiService().checkupUpdateResidueTimes(subscribeState.value.id)
            if (resp.ok && subscribeState.value != null) {
                val remainingModifyTimes = resp.data
                // resp.data is the remaining count. A value of 1 or more allows the change; with 0
                // left, the else branch below shows the used-up toast and nothing navigates.
                if (remainingModifyTimes >= 1) {
                    val isPay = subscribeState.value.isPay
                    if (isPay == 1) {
                        val directions = CheckUpSubDetailFragmentDirections.actionToCheckUpInformation(1, subscribeState.value.id)
                        fragment.findNavController().navigate(directions)
                    } else {
                        val message =
                            if (remainingModifyTimes < 1) "该预约单可修改次数已用完，无法进行修改" else
                                "1、体检前一天上午12点后不可再修改；\n\n2、每个预约单仅限修改一次预约时间，是否进行修改"
                        // For unpaid bookings, navigation happens only from the dialog's confirm
                        // button; the cancel button does nothing.
                        XPopup.Builder(fragment.context)
                            .asConfirm(
                                "温馨提示",
                                message,
                                "取消",
                                "确定",
                                {
                                    if (remainingModifyTimes >= 1) {
                                        val directions = CheckUpSubDetailFragmentDirections.actionToCheckUpInformation(1, subscribeState.value.id)
                                        fragment.findNavController().navigate(directions)
                                    }
                                },
                                {}, false, R.layout.dialog_custom_xpopup
                            ).G()
                    }
                } else {
                    showLoadingToast("该预约单可修改次数已经用完，\n无法进行修改")
                }
            } else {
                // Reached when the response is not ok; the server's msg is shown unchanged.
                showLoadingToast(resp.msg)
            }
        }
    }
}
