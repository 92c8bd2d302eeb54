/*
 * Builds a new PayBottomFragment from the current order, with its price formatted by
 * PriceFormatter and the end time, current time and duration taken from the given states. It then
 * shows the dialog on the parent fragment manager under the tag "subDetail". If the dialog reports
 * being added or visible, it only logs a warning.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import app.ui.fragment.PriceFormatter
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import android.util.Log
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

// 弹出支付对话框，已显示时只记录日志
internal suspend fun showDialogCoroutine(
  subscribe: MutableState<CheckUpSubscribeVo?>,
  endTime: MutableState<LocalDateTime>,
  nowTime: MutableState<LocalDateTime>,
  between: MutableState<Duration>,
  fragment: CheckUpSubDetailFragment,
) {
  val payBottomFragment = PayBottomFragment.newInstance(
    subscribe.value!!.id,
    subscribe.value!!.productName,
    PriceFormatter.formatPrice(subscribe.value!!.onlinePaymentPrice),
    subscribe.value!!.paymentChanel,
    false,
    false,
    endTime.value,
    nowTime.value,
    between.value,
    1,
  )
  val dialog = payBottomFragment
  if (!dialog.isAdded && !dialog.isVisible) {
    dialog.show(fragment.parentFragmentManager, "subDetail")
  } else {
    Log.w("Dialog", "Dialog is already shown or added.")
  }
}
