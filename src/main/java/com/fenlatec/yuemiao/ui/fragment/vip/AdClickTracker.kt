/*
 * Reports a member-center ad click to analytics with the ad's name, id and link, the current
 * region code and a one-based position.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.util.AnalyticsReporter

object AdClickTracker {

    fun trackAdClick(ad: AdVo, position: Int) {
        // jumpUrl is sent when non-empty, else appLinkUrl; position 0 is reported as 1.
        AnalyticsReporter.getInstance()
            .reportEvent264(
                "会员中心",
                "会员中心",
                ad.name,
                ad.id,
                if (ad.jumpUrl.isNotEmpty()) ad.jumpUrl else ad.appLinkUrl,
                RegionViewModel.getInstance().regionCode,
                position + 1,
                "",
            )
    }
}
