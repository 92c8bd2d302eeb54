/*
 * After a 100 ms pause, refreshes the scroll hint on the main thread, unless the fragment is no
 * longer added or is detached.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SubDetailFragment.vaccineGuideCoroutine() {
    delay(100)
    if (!isAdded || isDetached) return
    withContext(Dispatchers.Main) {
        vaccineGuideUiCoroutine()
    }
}
