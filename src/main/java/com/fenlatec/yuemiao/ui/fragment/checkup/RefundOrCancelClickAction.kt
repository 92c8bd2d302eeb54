/*
 * Chooses between refund and cancellation for the current order based on its isPay flag. It logs
 * the matching action, stores the order in homeViewModel and then opens the shared cancel screen.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

internal class RefundOrCancelClickAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
): Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        // An isPay of 1 gives type 3 with the refund title. Any other value, including 0, gives
        // type 4 with the cancel title.
        if (state.value!!.isPay == 1) {
            bundle.putInt("type", 3)
            bundle.putString("title", "申请退款")
            AnalyticsReporter.getInstance().reportSubscribeAction(
                state.value!!.productId,
                state.value!!.productName,
                "",
                state.value!!.depaCode,
                state.value!!.depaName,
                "申请退款"
            )
        } else {
            bundle.putInt("type", 4)
            bundle.putString("title", "取消预约")
            AnalyticsReporter.getInstance().reportSubscribeAction(
                state.value!!.productId,
                state.value!!.productName,
                "",
                state.value!!.depaCode,
                state.value!!.depaName,
                "取消预约"
            )
        }
        // Stores the order before navigating, so it is already set when the destination starts.
        fragment.homeViewModel.checkUpSubscribe = state.value!!
        fragment.findNavController().navigate(R.id.cancelCheckUpSubscribeFragment, bundle)
    }
}
