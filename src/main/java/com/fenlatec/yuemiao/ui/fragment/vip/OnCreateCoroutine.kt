/*
 * Runs for as long as the caller's coroutine lives, because collect on payResultFlow does not
 * return while the flow stays open. Each pay result clears the replay cache so the same result is
 * not delivered again. It then re-enables the pay button and shows a popup for two seconds before
 * possibly refreshing the page.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

suspend fun OnCreateCoroutine(fragment: MemberCenterHome2Fragment) {
    App.payResultFlow.collect {
        App.payResultFlow.resetReplayCache()
        MemberCenterHome2Fragment.getBinding(fragment).payButton.setEnabled(true)
        fragment.lifecycleScope.launch {
            var BasePopupView: BasePopupView? = null
            // Shows a loading popup for up to two seconds; the block itself never completes
            val timeout = try {
                withTimeoutOrNull(2000) {
                    BasePopupView =
                        XPopup.Builder(fragment.activity).m(false).c().G()
                    while (true) {
                        delay(200)
                    }
                }
            } finally {
                // The finally block reaches the popup even when the launched coroutine is
                // cancelled before the timeout.
                BasePopupView?.o()
            }
            // timeout is null only after the full two seconds, and the page then refreshes only if
            // the view model holds an order id other than -1.
            if (timeout == null && MemberCenterHome2Fragment.getViewModel(fragment).getLastOrderId() != -1L) {
                MemberCenterHome2Fragment.refreshPage(fragment)
            }
        }
    }
}
