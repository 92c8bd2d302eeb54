/*
 * Refreshes the fragment's scroll hint; vaccineGuideCoroutine runs it on the main thread.
 */
package com.fenlatec.yuemiao.ui.fragment

suspend fun SubDetailFragment.vaccineGuideUiCoroutine() {
    updateScrollHint()
}
