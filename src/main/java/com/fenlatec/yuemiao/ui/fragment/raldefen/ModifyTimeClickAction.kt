/*
 * Handles a tap on the change-time button for a checkup booking. It logs the action, then asks the
 * server how many time changes this booking has left. Paid bookings go straight to the information
 * screen. Unpaid bookings first get a confirm dialog, and confirming opens the same screen with a
 * different first argument. A failed request or no changes left ends in a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.mitavio.EventTracker
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

internal class ModifyTimeClickAction(
    private val fragment: InspectionSubDetailFragment,
    private val data: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        EventTracker.getInstance().trackSubscribeAction(
            data.value.productId,
            data.value.productName,
            data.value.depaCode,
            data.value.depaName,
            "修改时间"
        )
        // launchWhenResumed holds the block until the fragment is at least resumed, so the request
        // and navigate never run while it is stopped.
        fragment.lifecycleScope.launchWhenResumed {
            val resp = App.apiService.inspUpdateResidueTimes(data.value.id)
            if (resp.ok && data.value != null) {
                // resp.data is the number of changes still allowed
                if ((resp.data as Number).toLong() >= 1L) {
                    // When isPay is 1 the screen opens at once with first argument 2; any other
                    // value needs the user to confirm first.
                    if (data.value.isPay == 1) {
                        val action =
                            InspectionSubDetailFragmentDirections.actionToCheckUpInformation(
                                2, data.value.id
                            )
                        fragment.findNavController().navigate(action)
                    } else {
                        XPopup.Builder(fragment.context)
                            .asConfirm(
                                "温馨提示", if ((resp.data as Number).toLong() < 1L) {
                                    "该预约单可修改次数已用完，无法进行修改"
                                } else {
                                    "1、体检前一天上午12点后不可再修改；\n\n2、每个预约单仅限修改一次预约时间，是否进行修改"
                                }, "取消", "确定", {
                                    // Confirming calls launched with the same response, while
                                    // cancelling runs the empty nothing handler.
                                    launched(resp)
                                }, {
                                    nothing()
                                }, false, R.layout.dialog_common
                            ).G()
                    }
                } else {
                    // Reached when the remaining count is below 1, for example 0.
                    showCustomToast("该预约单可修改次数已经用完，\n无法进行修改")
                }
            } else {
                // A response that is not ok shows the server's own message.
                showCustomToast(resp.msg)
            }
        }
    }

    /**
     * Checks the count in the given response again and navigates with first argument 1 only when
     * at least one change is left.
     */
    private fun launched(
        resp: BaseResp<*>
    ) {
        if ((resp.data as Number).toLong() >= 1L) {
            val action = InspectionSubDetailFragmentDirections.actionToCheckUpInformation(
                1, data.value.id
            )
            fragment.findNavController().navigate(action)
        }
    }

    private fun nothing() {}
}
