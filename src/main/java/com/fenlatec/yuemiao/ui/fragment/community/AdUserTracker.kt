/*
 * Reports an ad display event tagged with the current user and the fragment's circleId, and serves
 * as the banner's show callback.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo

class AdUserTracker(private val fragment: CommunityHomeListFragment) :
    (AdVo, Int) -> Unit {
    override fun invoke(ad: AdVo, i: Int) {
        // userId is sent as empty until ugcPostInit holds data.
        val data = fragment.homeViewModel.ugcPostInit?.data
        AnalyticsReporter.getInstance().reportAdEvent(
            if (data != null) data.userId else "",
            ad.name,
            "",
            "",
            fragment.circleId
        )
    }
}
