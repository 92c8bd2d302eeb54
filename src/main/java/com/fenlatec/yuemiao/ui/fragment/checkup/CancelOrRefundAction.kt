/*
 * Chooses between refund and cancellation by the order's payment flag and logs the matching button
 * click. It then stores the order on the fragment's homeViewModel and navigates to the
 * apply-for-refund destination with a type and title bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

// 已支付时申请退款，未支付时取消预约
internal class CancelOrRefundAction(
  private val fragment: CheckUpSubDetailFragment,
  private val subscribe: MutableState<CheckUpSubscribeVo?>,
) : () -> Unit {
  override fun invoke() {
    val bundle = Bundle()
    // Only isPay == 1 counts as paid; any other value, such as 0, takes the cancel branch with
    // type 4.
    if (subscribe.value!!.isPay == 1) {
      bundle.putInt("type", 3)
      bundle.putString("title", "申请退款")
      EventTracker.getInstance().trackOrderButtonClick(
        subscribe.value!!.productId,
        subscribe.value!!.productName,
        "",
        subscribe.value!!.depaCode,
        subscribe.value!!.depaName,
        "申请退款"
      )
    } else {
      bundle.putInt("type", 4)
      bundle.putString("title", "取消预约")
      EventTracker.getInstance()
        .trackOrderButtonClick(
          subscribe.value!!.productId,
          subscribe.value!!.productName,
          "",
          subscribe.value!!.depaCode,
          subscribe.value!!.depaName,
          "取消预约"
        )
    }
    // Assigned before navigate, so the view model already holds this order when the destination
    // opens.
    fragment.homeViewModel
      .checkUpSubscribe = subscribe.value!!
    fragment.findNavController().navigate(R.id.nav_checkup_applyfor_refund, bundle)
  }
}
