package com.fenlatec.yuemiao.ui.fragment.vip

import com.fenlatec.yuemiao.App

class ObserveLoadingFlowCoroutine(private val fragment: MemberCenterHome2Fragment) {
    suspend fun invokeSuspend() {
        // Each pay result (PayBottomFragment) re-runs the loading-state handling.
        App.payResultFlow.collect {
            ObserveLoadingStateCoroutine(fragment).invokeSuspend()
        }
    }
}
