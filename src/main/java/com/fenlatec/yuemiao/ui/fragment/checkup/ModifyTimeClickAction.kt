/*
 * Handles the modify-time tap for a checkup order. It logs the action, asks the server how many
 * changes remain, and then either navigates to the information screen with 1 and the order id or
 * explains why it cannot. A remaining count of at least 1 is required. Orders with isPay 1
 * navigate at once; all others see a confirmation first.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.navigateSafely
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

internal class ModifyTimeClickAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
): Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportSubscribeAction(
            state.value!!.productId,
            state.value!!.productName,
            "",
            state.value!!.depaCode,
            state.value!!.depaName,
            "修改时间"
        )
        // launchWhenResumed suspends the block while the fragment is not resumed, so the response
        // is handled only on a resumed screen.
        fragment.lifecycleScope.launchWhenResumed {
            val resp = ApiClient.service.checkupUpdateResidueTimes(state.value!!.id)
            // Also checks state.value, because the order may have been cleared while the request
            // was in flight.
            if (resp.ok && state.value != null) {
                val data = resp.getData()
                // data!! throws if an ok response carries no count. For example, a count of 0
                // falls to the toast, while 1 continues.
                if (data!! >= 1) {
                    // Paid orders go straight to the edit screen, others confirm first
                    if (state.value!!.isPay == 1) {
                        fragment.navigateSafely(
                            actionId = R.id.action_checkUpSubDetailFragment_to_checkUpInformationFragment,
                            args = CheckUpFragmentDirections.toCheckUpInformation(
                                1,
                                state.value!!.id
                            ),
                            "CheckUpSubDetailFragment",
                            "modifySubTime"
                        )
                    } else {
                        // Within this branch the count is already at least 1, so the dialog always
                        // shows the one-change-only text.
                        XPopup.Builder(fragment.context).asConfirm(
                            "温馨提示",
                            if (resp.getData()!! < 1) "该预约单可修改次数已用完，无法进行修改" else "每个预约单仅限修改一次预约时间，是否进行修改？",
                            "取消",
                            "确定",
                            { modifySubTimeCallback(resp, fragment, state) },
                            { doNothing() },
                            false,
                            R.layout.custom_warn_popup
                        ).show()
                    }
                } else {
                    showCustomToast("该预约单可修改次数已经用完，\n无法进行修改")
                }
            } else {
                // Reached when the response fails, and also when the order became null after a
                // successful response.
                showCustomToast(resp.msg)
            }
        }
    }

    companion object {
        private fun modifySubTimeCallback(
            resp: BaseResp<Long?>,
            fragment: CheckUpSubDetailFragment,
            state: MutableState<CheckUpSubscribeVo?>
        ) {
            // Rechecks the same response count, which is already at least 1 here, then navigates
            // exactly as the paid branch does.
            if (resp.getData()!! >= 1) {
                fragment.navigateSafely(
                    actionId = R.id.action_checkUpSubDetailFragment_to_checkUpInformationFragment,
                    args = CheckUpFragmentDirections.toCheckUpInformation(1, state.value!!.id),
                    "CheckUpSubDetailFragment",
                    "modifySubTime"
                )
            }
        }

        private fun doNothing() {

        }
    }
}
