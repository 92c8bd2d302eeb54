/*
 * Waits 100 ms, skips the refresh once the fragment is no longer added or is detached, and
 * otherwise hops to the main dispatcher for delayedRefreshOnMainAlt.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayedRefreshAlt(fragment: SubDetailFragment) {
    delay(100)
    if (fragment.isAdded.not() || fragment.isDetached) {
        return
    }
    withContext(Dispatchers.Main) {
        delayedRefreshOnMainAlt(fragment)
    }
}
