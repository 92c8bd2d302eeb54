package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun refresh(fragment: SubDetailFragment) {
    delay(100)
    // The fragment may have been removed while waiting.
    if (fragment.isAdded && !fragment.isDetached) {
        // The refresh always runs on the main thread, whatever dispatcher was used for waiting.
        withContext(Dispatchers.Main) {
            fragment.refreshFragmentCoroutine()
        }
    }
}
