/*
 * Shows a loading popup for 2000 ms, then calls n() on it. If a pending order id other than -1
 * exists, it then checks the pay result.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

class DismissLoadingPopupCoroutine(private val fragment: MemberCenterHome2Fragment) {
    suspend fun invokeSuspend() {
        val localResult: Ref.ObjectRef<BasePopupView?> = Ref.ObjectRef()
        val result = try {
            withTimeoutOrNull(2000) { LoadingPopupTimeoutCoroutine(localResult, fragment).invokeSuspend() }
        } finally {
            // Inside finally, so it also runs on cancellation.
            localResult.element?.n()
        }
        if (result == null && fragment.homeViewModel.getPendingOrderId() != -1L) fragment.checkPayResult()
    }
}
