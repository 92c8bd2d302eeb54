/*
 * Builds a PayBottomFragment from the current subscription, the two time states and the time
 * range, then shows it in the parent fragment manager under the tag subDetail. A fragment already
 * found under that tag that is added or visible blocks a second show, so repeated taps only log a
 * warning.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.util.Log
import androidx.compose.runtime.MutableState

import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import com.fenlatec.yuemiao.ui.fragment.formatYuan
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * 弹出支付底部弹窗；弹窗已添加或可见时只记录日志。
 */
class ShowPayDialogCoroutine(
    private val ownerFragment: InspectionSubDetailFragment,
    private val subscribeState: MutableState<CheckUpSubscribeVo?>,
    private val firstItemState: MutableState<LocalDateTime>,
    private val secondItemState: MutableState<LocalDateTime>,
    private val timeRangeState: MutableState<Duration?>
) {
    fun invoke() {
        // The !! on the subscription and on the time range throw if either state is null. The
        // price is formatted with formatYuan before it is passed.
        val payFragment = PayBottomFragment.newInstance(
            subscribeState.value!!.id,
            subscribeState.value!!.productName,
            subscribeState.value!!.onlinePaymentPrice.formatYuan(),
            subscribeState.value!!.paymentChanel,
            false,
            false,
            firstItemState.value,
            secondItemState.value,
            timeRangeState.value!!,
            1
        )
        val dialog = payFragment
        val existing = ownerFragment.parentFragmentManager.findFragmentByTag("subDetail")
        if (existing != null && (existing.isAdded || existing.isVisible)) {
            Log.w("Dialog", "Dialog is already shown or added.")
            return
        }
        dialog.show(ownerFragment.parentFragmentManager, "subDetail")
    }
}
