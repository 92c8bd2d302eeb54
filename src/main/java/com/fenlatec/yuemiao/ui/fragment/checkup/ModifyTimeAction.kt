/*
 * Handles the modify-time tap. After logging the click, it asks the server how many modifications
 * remain and, in the resumed lifecycle scope, picks a path from that count and the payment flag.
 * Paid orders go straight to the checkup information destination with argument 1 and the order id.
 * Unpaid orders first see a confirm dialog. A count below 1 or a failed response shows a toast
 * instead.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

// 修改预约时间：先查询剩余可修改次数
internal class ModifyTimeAction(
  private val fragment: CheckUpSubDetailFragment,
  private val subscribe: MutableState<CheckUpSubscribeVo?>,
) : () -> Unit {
  override fun invoke() {
    EventTracker.getInstance()
      .trackOrderButtonClick(
        subscribe.value!!.productId,
        subscribe.value!!.productName,
        "",
        subscribe.value!!.depaCode,
        subscribe.value!!.depaName,
        "修改时间"
      )
    fragment.lifecycleScope.launchWhenResumed {
      val resp = App.yueMiaoService.checkupUpdateResidueTimes(subscribe.value!!.id)
      // subscribe.value is checked again because the state may be cleared while the request
      // suspends.
      if (resp.ok && subscribe.value != null) {
        // Example: data 1 passes and leads to navigation or the dialog, while data 0 falls through
        // to the used-up toast.
        if (resp.data!! >= 1L) {
          if (subscribe.value!!.isPay == 1) {
            val directions =
              CheckUpSubDetailFragmentDirections.actionToCheckUpInformation(
                1, subscribe.value!!.id
              )
            fragment.findNavController().navigate(directions)
          } else {
            val msg = if (resp.data < 1L) {
              "该预约单可修改次数已用完，无法进行修改"
            } else {
              "1、体检前一天上午12点后不可再修改；\n\n2、每个预约单仅限修改一次预约时间，是否进行修改"
            }
            XPopup.Builder(fragment.context)
              .asConfirm(
                "温馨提示", msg,
                "取消", "确定",
                { onModifyConfirmed(resp, fragment, subscribe) },
                { doNothing() },
                false,
                com.fenlatec.yuemiao.R.layout.layout_custom_xpopup_confirm
              )
              .show()
          }
        } else {
          showCustomToast("该预约单可修改次数已经用完，\n无法进行修改")
        }
      } else {
        showCustomToast(resp.msg)
      }
    }
  }

  private fun onModifyConfirmed(
    resp: BaseResp<Long>,
    fragment: CheckUpSubDetailFragment,
    subscribe: MutableState<CheckUpSubscribeVo?>,
  ) {
    // Navigates only when the count from the earlier response is at least 1, passing the same
    // argument 1 and order id.
    if (resp.data!! >= 1L) {
      val directions =
        CheckUpSubDetailFragmentDirections.actionToCheckUpInformation(
          1, subscribe.value!!.id
        )
      fragment.findNavController().navigate(directions)
    }
  }

  private fun doNothing() {}
}
