/*
 * Refreshes the fragment's scroll hint, which VaccineGuideDelayCoroutine calls on
 * Dispatchers.Main.
 */
package com.fenlatec.yuemiao.ui.fragment

internal suspend fun VaccineGuideRefreshCoroutine(fragment: SubDetailFragment) {
    fragment.updateScrollHint()
}
