/*
 * Handles the cancel-appointment tap: it logs a "取消预约" order button click for the current order,
 * then opens the apply-for-refund destination with type 4 and the title "取消预约".
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

// 取消预约
internal class CancelAppointmentAction(
  private val fragment: CheckUpSubDetailFragment,
  private val subscribe: MutableState<CheckUpSubscribeVo?>,
) : () -> Unit {
  override fun invoke() {
    // Requires subscribe.value to be non-null; each !! throws NullPointerException otherwise,
    // before any navigation happens.
    EventTracker.getInstance()
      .trackOrderButtonClick(
        subscribe.value!!.productId,
        subscribe.value!!.productName,
        "",
        subscribe.value!!.depaCode,
        subscribe.value!!.depaName,
        "取消预约"
      )
    val bundle = Bundle()
    bundle.putInt("type", 4)
    bundle.putString("title", "取消预约")
    fragment.findNavController().navigate(R.id.nav_checkup_applyfor_refund, bundle)
  }
}
