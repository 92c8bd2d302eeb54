/*
 * Main-thread step of delayedRefresh that updates the fragment's scroll hint.
 */
package com.fenlatec.yuemiao.ui.fragment

internal fun delayedRefreshOnMain(fragment: SubDetailFragment) {
    fragment.updateScrollHint()
}
