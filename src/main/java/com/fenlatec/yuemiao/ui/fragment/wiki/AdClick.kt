/*
 * Reports a tap on one ad in the wiki search results to EventTracker, reading the ad at the tapped
 * index from ads and adding the track source from the shared view model.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.AdVo
import t1.i2_2
import app.mitavio.EventTracker

class AdClick(
    private val fragment: WikiSearchFragment,
    private val ads: i2_2<List<AdVo>>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The position is reported one-based, so index 0 is sent as 1.
        EventTracker.getInstance().trackAdClick(
            "健康百科搜索",
            "健康百科搜索",
            LoadConfigs.getAds(ads)[index].getName(),
            LoadConfigs.getAds(ads)[index].getId(),
            if (LoadConfigs.getAds(ads)[index].getJumpUrl().isNotEmpty()) {
                LoadConfigs.getAds(ads)[index].getJumpUrl()
            } else {
                LoadConfigs.getAds(ads)[index].getAppLinkUrl()
            },
            WikiSearchFragment.getSharedViewModel(fragment).getTrackSource().value,
            index + 1,
            ""
        )
    }
}
