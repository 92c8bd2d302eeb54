package com.fenlatec.yuemiao.ui.fragment.seckill

import kotlinx.coroutines.delay

internal class AdRefreshTask(private val fragment: SecKillListFragment) {
    // Waits ten minutes, then asks the view model to refresh
    suspend fun run() {
        // 600000 ms is ten minutes. Cancelling the coroutine during this wait skips the refresh.
        delay(600000L)
        fragment.fetchViewModel().setAutoRefresh(true)
    }
}
