/*
 * Builds a PayBottomFragment from the current order and the countdown values, then shows it on the
 * parent fragment manager under the tag "subDetail". A tag check keeps a second copy from opening.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.util.Log
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import com.fenlatec.yuemiao.ui.fragment.formatYuan
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

fun showPayDialog(
    fragment:CheckUpSubDetailFragment,
    currentOrder: MutableState<CheckUpSubscribeVo>,
    nowClock:MutableState<LocalDateTime>,
    endClock:MutableState<LocalDateTime>,
    betweenTimeRange:MutableState<Duration>
){
    val payBottomFragment = PayBottomFragment.newInstance(
        currentOrder.value.id,
        currentOrder.value.productName,
        formatYuan(
            if (currentOrder.value.linkmanCount > 1) {
                currentOrder.value.onlinePaymentPrice*currentOrder.value.linkmanCount
            } else {
                currentOrder.value.onlinePaymentPrice
            }
        ),
        currentOrder.value.paymentChanel,
        p2 = false,
        p3 = true,
        nowTime = nowClock.value,
        endTime = endClock.value,
        between = betweenTimeRange.value,
        businessType = 1,
        linkmanCount = currentOrder.value.linkmanCount
    )
    // showNow commits at once, so a quick second tap finds the tag and only logs a warning.
    if (fragment.parentFragmentManager.findFragmentByTag("subDetail") == null) {
        payBottomFragment.showNow(fragment.parentFragmentManager, "subDetail")
    } else {
        // 处理对话框已经显示或添加的情况
        Log.w("Dialog", "Dialog is already shown or added.")
    }
}
