/*
 * Handles a tap on the pay-now button for a checkup booking. It logs the action and tells the
 * fragment's view model the booking was displayed. It then builds a payment confirm dialog from
 * the booking and the current end, now and between time states, and shows it on the parent
 * fragment manager under the tag subDetail.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.mitavio.EventTracker
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.PaymentConfirmDialog
import kotlinx.coroutines.launch
import app.ui.fragment.PriceFormatter
import vp.d_2
import vp.g_2

internal class PayNowAction(
    private val fragment: InspectionSubDetailFragment,
    private val data: MutableState<CheckUpSubscribeVo>,
    private val endTime: MutableState<g_2>,
    private val nowTime: MutableState<g_2>,
    private val between: MutableState<d_2>
) : () -> Unit {
    override fun invoke() {
        EventTracker.getInstance().trackSubscribeAction(
            data.value.productId,
            data.value.productName,
            data.value.depaCode,
            data.value.depaName,
            "立即支付"
        )
        fragment.viewModel.markDisplayed(data.value.id)
        fragment.lifecycleScope.launch {
            // Each MutableState is read once, so the dialog gets the values held at the moment of
            // the tap.
            val dialog = PaymentConfirmDialog.newInstance(
                data.value.id,
                data.value.productName,
                PriceFormatter.formatPrice(data.value.onlinePaymentPrice),
                data.value.paymentChanel,
                false,
                false,
                endTime.value,
                nowTime.value,
                between.value,
                1
            )
            // The dialog is shown only if it is neither added nor visible; otherwise a warning is
            // logged.
            if (!dialog.isAdded && !dialog.isVisible) {
                dialog.s(fragment.parentFragmentManager, "subDetail")
            } else {
                Log.w("Dialog", "Dialog is already shown or added.")
            }
        }
    }
}
