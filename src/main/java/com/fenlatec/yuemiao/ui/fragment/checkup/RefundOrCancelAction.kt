/*
 * Sends the user to the refund-or-cancel screen for the current subscription. A paid subscription
 * leads to a refund request and an unpaid one to a cancellation. The chosen type and title go in
 * the navigation bundle, and an analytics event with the matching label is reported before
 * navigating.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.util.AnalyticsReporter

import androidx.navigation.fragment.NavHostFragment

internal class RefundOrCancelAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeRef: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() = requestRefundOrCancel()

    private fun requestRefundOrCancel() {
        val bundle: Bundle = Bundle()
        // Only isPay equal to 1 counts as paid; any other value, including 0, gives type 4 and the
        // cancel title.
        if (subscribeRef.value.isPay == 1) {
            bundle.putInt("type", 3)
            bundle.putString("title", "申请退款")
            AnalyticsReporter.getInstance().reportEvent233(subscribeRef.value.productId, subscribeRef.value.productName, "", subscribeRef.value.depaCode, subscribeRef.value.depaName, "申请退款")
        } else {
            bundle.putInt("type", 4)
            bundle.putString("title", "取消预约")
            AnalyticsReporter.getInstance().reportEvent233(subscribeRef.value.productId, subscribeRef.value.productName, "", subscribeRef.value.depaCode, subscribeRef.value.depaName, "取消预约")
        }
        // Stores the subscription on homeViewModel before navigating, because the bundle carries
        // only type and title.
        fragment.homeViewModel.checkUpSubscribe = subscribeRef.value

        NavHostFragment.findNavController(fragment).navigate(
            R.id.refundOrCancelFragment,
            bundle,
        )
    }
}
