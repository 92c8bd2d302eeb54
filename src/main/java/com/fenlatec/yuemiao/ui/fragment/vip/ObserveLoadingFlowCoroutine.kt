package com.fenlatec.yuemiao.ui.fragment.vip

import com.fenlatec.yuemiao.App

class ObserveLoadingFlowCoroutine(private val fragment: MemberCenterHome2Fragment) {
    suspend fun invokeSuspend() {
        // Each emitted event re-runs the loading-state handling.
        App.eventFlow.collect {
            ObserveLoadingStateCoroutine(fragment).invokeSuspend()
        }
    }
}
