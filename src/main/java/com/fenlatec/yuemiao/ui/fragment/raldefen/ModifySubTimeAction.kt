/*
 * Handles the modify-time tap by logging an analytics event and then asking the server how many
 * time changes the subscription has left. With at least one left, a paid subscription goes
 * straight to the checkup-information screen with 2 as the first direction argument. An unpaid one
 * first sees a confirm dialog and goes there with 1 on confirm. With none left, or on a failed
 * response, a custom toast is shown.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope

import app.util.AnalyticsReporter
import api.ApiClient

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.navigateSafely
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

/**
 * “修改时间”点击处理。
 */
class ModifySubTimeAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().trackProductAction(
            subscribeState.value!!.productId,
            subscribeState.value!!.productName,
            subscribeState.value!!.depaCode,
            subscribeState.value!!.depaName,
            "修改时间"
        )
        // The block suspends until the fragment is resumed, so the lookup and any navigation
        // happen only while the fragment is in the foreground.
        fragment.lifecycleScope.launchWhenResumed {
            val resp = ApiClient.service.inspUpdateResidueTimes(subscribeState.value!!.id)
            if (resp.ok && subscribeState.value != null) {
                // resp.data is the remaining change count. For example, 1 continues, while 0 skips
                // to the used-up toast below.
                if (resp.data!! >= 1) {
                    if (subscribeState.value!!.isPay == 1) {
                        // Paid subscriptions (isPay 1) skip the confirm dialog entirely.
                        fragment.navigateSafely(
                            R.id.actionInspectionSubDetailFragmentToCheckUpInformationFragment,
                            InspectionSubDetailDirections.toCheckUpInformation(
                                2,
                                subscribeState.value!!.id
                            ),
                            "InspectionSubDetailFragment",
                            "modifySubTime"
                        )
                    } else {
                        val message =
                            if (resp.data!! < 1) {
                                "该预约单可修改次数已用完，无法进行修改"
                            } else {
                                "每个预约单仅限修改一次预约时间，是否进行修改？"
                            }
                        // Unpaid subscriptions must confirm first. Pressing confirm navigates with
                        // 1 as the first argument, and cancel does nothing.
                        XPopup.Builder(fragment.context)
                            .asConfirm(
                                "温馨提示", message, "取消", "确定", {
                            if (resp.data!! >= 1) {
                                fragment.navigateSafely(
                                    R.id.actionInspectionSubDetailFragmentToCheckUpInformationFragment,
                                    InspectionSubDetailDirections.toCheckUpInformation(
                                        1,
                                        subscribeState.value!!.id
                                    ),
                                    "InspectionSubDetailFragment",
                                    "modifySubTime"
                                )
                            }
                        },
                                {
                                }, false, R.layout.dialog_popup_center_mine
                            ).F()
                    }
                } else {
                    // Reached when the server reports fewer than one remaining change. The text
                    // contains a line break.
                    showCustomToast("该预约单可修改次数已经用完，\n无法进行修改")
                }
            } else {
                // A response that is not ok shows the server's own message.
                showCustomToast(resp.msg)
            }
        }
    }
}
