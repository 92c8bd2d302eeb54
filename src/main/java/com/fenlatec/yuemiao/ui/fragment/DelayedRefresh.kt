package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits for the layout to settle, then refreshes on the main thread if the fragment is still attached.
internal suspend fun delayedRefresh(fragment: SubDetailFragment) {
    delay(100)
    // If the fragment was removed during the delay, the refresh is skipped.
    if (fragment.isAdded.not() || fragment.isDetached) {
        return
    }
    withContext(Dispatchers.Main) {
        delayedRefreshOnMain(fragment)
    }
}
