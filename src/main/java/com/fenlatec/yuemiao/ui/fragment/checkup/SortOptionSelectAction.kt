/*
 * Passes the chosen sort order to the fragment's onSortChanged first, then closes the popup.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.checkup.ui.CheckupCategory

internal class SortOptionSelectAction(
    private val fragment: CheckUpSubscribeListFragment,
) : Function1<CheckupCategory, Unit> {
    override fun invoke(category: CheckupCategory) {
        fragment.onSortChanged(category)
        fragment.hidePopup()
    }
}
