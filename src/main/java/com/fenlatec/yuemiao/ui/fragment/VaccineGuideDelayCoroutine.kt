/*
 * Waits 100 ms, then refreshes the scroll hint on the main thread unless the fragment is no longer
 * added or has been detached.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun VaccineGuideDelayCoroutine(fragment: SubDetailFragment) {
    delay(100)
    if (!fragment.isAdded || fragment.isDetached) {
        return
    }
    withContext(Dispatchers.Main) {
        VaccineGuideRefreshCoroutine(fragment)
    }
}
