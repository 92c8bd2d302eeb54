/*
 * Handles a pick from the region selector by passing the region to the fragment's selectRegion and
 * then closing the popup.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.ChildRegionData

internal class ChildRegionSelectAction(
    private val fragment: CheckUpSubscribeListFragment,
) : Function1<ChildRegionData, Unit> {
    override fun invoke(region: ChildRegionData) {
        fragment.selectRegion(region)
        fragment.hidePopup()
    }
}
