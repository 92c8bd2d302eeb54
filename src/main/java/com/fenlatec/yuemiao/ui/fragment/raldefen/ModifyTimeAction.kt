/*
 * Handles the modify-time click. After logging an analytics event, it asks the server about
 * remaining time changes for this subscription. Depending on the reply, it goes straight to the
 * check-up information screen, asks for confirmation first, or shows a toast. The request runs in
 * the fragment's lifecycle scope.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ToastUtils
import com.fenlatec.yuemiao.utils.AnalyticsTracker

internal class ModifyTimeAction(
    private val fragment: InspectionSubDetailFragment,
    private val d: MutableState<CheckUpSubscribeVo>,
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.getInstance().trackBooking(
            d.value.productId,
            d.value.productName,
            d.value.depaCode,
            d.value.depaName,
            "修改时间"
        )

        // launchWhenResumed suspends the block while the fragment is not resumed, so the request
        // result is handled and navigation attempted only while the fragment is resumed.
        fragment.lifecycleScope.launchWhenResumed {
            val resp = App.apiService
                .inspUpdateResidueTimes(
                    d.value.id
                )
            if (resp.ok && d.value != null) {
                // resp.data is compared against 1: a value of 0 or less shows the used-up toast,
                // and 1 or more continues.
                if (resp.data >= 1L) {
                    // Paid subscriptions navigate immediately with first argument 2. Unpaid ones
                    // see a confirm popup and navigate with 1 only when it is confirmed.
                    if (d.value.isPay == 1) {
                        fragment.findNavController().navigate(
                            InspectionSubDetailFragmentDirections.actionToCheckUpInformation(
                                2,
                                d.value.id
                            )
                        )
                    } else {
                        XPopup.Builder(fragment.context)
                            .asConfirm(
                            "温馨提示",
                            if (resp.data < 1L) "该预约单可修改次数已用完，无法进行修改" else "每个预约单仅限修改一次预约时间，是否进行修改？",
                            "取消",
                            "确定",
                            {
                                if (resp.data >= 1L) {
                                    fragment.findNavController().navigate(
                                        InspectionSubDetailFragmentDirections.actionToCheckUpInformation(
                                            1,
                                            d.value.id
                                        )
                                    )
                                }
                            },
                            {},
                            false,
                            R.layout.layout_tip_popup
                        )
                            .show()
                    }

                } else {
                    ToastUtils.showToast("该预约单可修改次数已经用完，\n无法进行修改")
                }
            } else {
                // A failed request shows the message returned by the server.
                ToastUtils.showToast(resp.msg)
            }
        }
    }
}
