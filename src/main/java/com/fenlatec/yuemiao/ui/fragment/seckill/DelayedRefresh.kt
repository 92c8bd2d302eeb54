package com.fenlatec.yuemiao.ui.fragment.seckill

import kotlinx.coroutines.delay

// Flags the view model for a refresh after ten minutes
suspend fun delayedRefresh(fragment: SecKillListFragment) {
    // 600000 ms is ten minutes; if the coroutine is cancelled first, the flag is never set.
    delay(600000)
    fragment.homeViewModel.setNeedRefresh(true)
}
