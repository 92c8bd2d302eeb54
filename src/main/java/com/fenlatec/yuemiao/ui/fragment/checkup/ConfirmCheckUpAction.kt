/*
 * Confirms that a checkup has been done: a tap logs the click and shows a confirm dialog, and only
 * the positive button calls the confirm endpoint inside the fragment's lifecycle scope. On success
 * the fragment reloads all its data; otherwise a toast shows the server message or the exception
 * message.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.mitavio.EventTracker
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.coroutines.cancellation.CancellationException

// 确认已体检
internal class ConfirmCheckUpAction(
  private val fragment: CheckUpSubDetailFragment,
  private val subscribe: MutableState<CheckUpSubscribeVo?>,
) : () -> Unit {
  override fun invoke() {
    showConfirmDialog()
  }

  private fun showConfirmDialog() {
    EventTracker.getInstance()
      .trackOrderButtonClick(
        subscribe.value!!.productId,
        subscribe.value!!.productName,
        "",
        subscribe.value!!.depaCode,
        subscribe.value!!.depaName,
        "确认已体检"
      )
    // A positive online payment price, for example 50, adds the note that the money goes to the
    // clinic account; a price of 0 or less shows only the short prompt.
    val msg = if (subscribe.value!!.onlinePaymentPrice > 0) {
      "如果您已经在门诊完成体检，请点击确认确认后款项将自动打到门诊账户"
    } else {
      "如果您已经在门诊完成体检，请点击确认"
    }
    XPopup.Builder(fragment.context)
      .asConfirm(
        "温馨提示", msg,
        "取消", "确定",
        { onConfirmPositive(fragment, subscribe) },
        { doNothingConfirm() },
        false,
        com.fenlatec.yuemiao.R.layout.layout_custom_xpopup_confirm
      )
      .show()
  }

  private fun onConfirmPositive(
    fragment: CheckUpSubDetailFragment,
    subscribe: MutableState<CheckUpSubscribeVo?>,
  ) {
    fragment.lifecycleScope.launchWhenCreated {
      try {
        val resp = App.yueMiaoService.confirmCheckUpSubscribeV2(subscribe.value!!.id, 2)
        if (resp.ok) fragment.loadAllData() else fragment.showToast(resp.msg)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        // A null exception message falls back to the fixed network-error text.
        fragment.showToast(e.message ?: "网络异常，请稍后重试")
      }
    }
  }

  private fun doNothingConfirm() {}
}
