/*
 * For each pay result: calls e() on the flow, re-enables tvGoBuyVip, then starts the popup step.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.launch

class ObserveLoadingStateCoroutine(private val fragment: MemberCenterHome2Fragment) {
    suspend fun invokeSuspend() {
        App.payResultFlow.e()
        val binding = fragment.binding
        binding.tvGoBuyVip.isEnabled = true
        val lifecycleOwner = fragment
        // Launched rather than awaited, so the flow's collector does not wait out the popup's 2000
        // ms.
        lifecycleOwner.lifecycleScope.launch { DismissLoadingPopupCoroutine(fragment).invokeSuspend() }
    }
}
