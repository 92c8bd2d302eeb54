/*
 * Re-runs SubDetailFragment's scroll hint update; nothing else is done here.
 */
package com.fenlatec.yuemiao.ui.fragment

internal fun SubDetailFragment.commendRefresh() {
    updateScrollHint()
}
