/*
 * Main-thread step of delayedRefreshAlt that updates the fragment's scroll hint.
 */
package com.fenlatec.yuemiao.ui.fragment

internal fun delayedRefreshOnMainAlt(fragment: SubDetailFragment) {
    fragment.updateScrollHint()
}
