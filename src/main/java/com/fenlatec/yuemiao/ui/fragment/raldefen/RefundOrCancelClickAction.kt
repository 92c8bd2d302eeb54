/*
 * Picks a flow by the checkup's isPay flag. A value of 1 gets the refund title and a 申请退款 event;
 * any other value gets the cancel-reason title and a 取消预约 event. Both flows then store the checkup
 * in the fragment's homeViewModel and open cancelOrderFragment.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import analytics.StatsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

/**
 * Click action that opens the refund page for paid orders and the cancel-reason page otherwise.
 */
internal class RefundOrCancelClickAction(
    private val fragment: InspectionSubDetailFragment,
    private val checkup: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        onRefundOrCancelClick()
    }

    fun onRefundOrCancelClick() {
        val bundle = Bundle()
        // Only exactly 1 takes this branch; 0, 2 or any other value goes to the cancel-reason
        // branch.
        if (StateAccess.getData(checkup).isPay == 1) {
            bundle.putInt("type", 5)
            bundle.putString("title", "申请退款")
            // 申请退款
            StatsReporter.getInstance()
                .reportEvent252(
                    StateAccess.getData(checkup).productId, StateAccess.getData(checkup).productName,
                    StateAccess.getData(checkup).depaCode, StateAccess.getData(checkup).depaName,
                    "申请退款"
                )
        } else {
            bundle.putInt("type", 5)
            bundle.putString("title", "选择取消原因")
            // 取消预约
            StatsReporter.getInstance()
                .reportEvent252(
                    StateAccess.getData(checkup).productId, StateAccess.getData(checkup).productName,
                    StateAccess.getData(checkup).depaCode, StateAccess.getData(checkup).depaName,
                    "取消预约"
                )
        }
        // The checkup is stored before navigating, so homeViewModel already holds it when
        // cancelOrderFragment opens. Both bundles carry type 5; only the title differs.
        fragment.homeViewModel.checkUpSubscribe = StateAccess.getData(checkup)
        fragment.findNavController().navigate(R.id.cancelOrderFragment, bundle)
    }
}
