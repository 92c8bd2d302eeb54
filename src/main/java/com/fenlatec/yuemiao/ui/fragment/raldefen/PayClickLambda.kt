/*
 * Click handler that starts payment for the order held in data: it logs the click, records the
 * order id on the fragment's view model, then shows PayDialogFragment with the order's name,
 * formatted online price, payment channel and the current endTime, nowTime and between values.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import analytics.StatsReporter
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.messages.PriceFormat
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.PayDialogFragment
import kotlinx.coroutines.launch
import wo.d_2
import wo.g_2

class PayClickLambda(
    private val fragment: InspectionSubDetailFragment,
    private val data: MutableState<CheckUpSubscribeVo>,
    private val endTime: MutableState<g_2>,
    private val nowTime: MutableState<g_2>,
    private val between: MutableState<d_2>
) : () -> Unit {
    override fun invoke() {
        StatsReporter.instance.reportEvent252(
            data.value.productId,
            data.value.productName,
            data.value.depaCode,
            data.value.depaName,
            "立即支付"
        )

        // The view model holds this id as the order being paid, and it is set before the dialog
        // appears.
        fragment.viewModel.setPaySubscribeId(data.value.id)

        fragment.lifecycleScope.launch {
            // The dialog goes on the parent fragment manager under the tag "subDetail".
            PayDialogFragment.newInstance(
                data.value.id,
                data.value.productName,
                PriceFormat.format(data.value.onlinePaymentPrice),
                data.value.paymentChanel,
                false,
                false,
                endTime = endTime.value,
                nowTime = nowTime.value,
                between = between.value,
                1
            ).showDialog(fragment.parentFragmentManager, "subDetail")
        }
    }
}
