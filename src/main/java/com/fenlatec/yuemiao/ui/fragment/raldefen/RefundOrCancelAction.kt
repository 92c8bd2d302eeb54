/*
 * Handles the refund-or-cancel tap. Whether the subscription is paid decides the title and the
 * analytics label. The subscription is then stored in the fragment's homeViewModel, and the global
 * refund-apply destination opens with the bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController

import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

/**
 * “申请退款/取消预约”点击处理。
 */
class RefundOrCancelAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo?>
) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        // isPay equal to 1 selects the refund wording; any other value, such as 0, selects the
        // cancel-reason wording. Both branches send type 5.
        if (subscribeState.value!!.isPay == 1) {
            bundle.putInt("type", 5)
            bundle.putString("title", "申请退款")
            AnalyticsReporter.getInstance().trackProductAction(
                subscribeState.value!!.productId,
                subscribeState.value!!.productName,
                subscribeState.value!!.depaCode,
                subscribeState.value!!.depaName,
                "申请退款"
            )
        } else {
            bundle.putInt("type", 5)
            bundle.putString("title", "选择取消原因")
            AnalyticsReporter.getInstance().trackProductAction(
                subscribeState.value!!.productId,
                subscribeState.value!!.productName,
                subscribeState.value!!.depaCode,
                subscribeState.value!!.depaName,
                "取消预约"
            )
        }
        // Set before navigate, so homeViewModel already holds this subscription when the
        // refund-apply destination is created.
        fragment.homeViewModel.checkUpSubscribe = subscribeState.value!!
        fragment.findNavController().navigate(R.id.actionGlobalRefundApplyFragment, bundle)
    }
}
