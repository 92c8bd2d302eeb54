/*
 * Reports a click on a checkup detail ad and can be passed as a function of the ad and its index.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

internal object AdClickTracker: Function2<AdVo, Int, Unit> {
    private fun trackAdClick(
        ad: AdVo,
        i: Int
    ) {
        // Uses appLinkUrl only when jumpUrl is empty, and reports index 0 as position 1.
        AnalyticsReporter.getInstance().reportAdClick(
            "服务预约详情",
            "服务预约详情页",
            ad.name,
            ad.id,
            if (ad.jumpUrl.length > 0) ad.jumpUrl else ad.appLinkUrl,
            RegionViewModel.getInstance().regionCode,
            i + 1,
            ""
        )
    }

    override fun invoke(
        ad: AdVo,
        i: Int
    ) {
        trackAdClick(ad, i)
    }
}
