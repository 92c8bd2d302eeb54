/*
 * Polls forever, until its coroutine is cancelled, every 100 ms, and runs the browse-exposure
 * check once both home header and content have values.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BrowseExposurePollCoroutine(private val fragment: HomeFragment2) {
    suspend operator fun invoke() {
        while (true) {
            delay(100)
            if (fragment.browseViewModel.homeHeader.value != null && fragment.browseViewModel.homeContent.value != null) {
                // The check reads view positions, so it is run on the main thread.
                withContext(Dispatchers.Main) { TrackBrowseExposureCoroutine(fragment)() }
            }
        }
    }
}
