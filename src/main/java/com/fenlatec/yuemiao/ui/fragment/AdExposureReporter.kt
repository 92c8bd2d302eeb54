/*
 * Reports an ad exposure in the personal center, with a one-based position and the current region
 * code.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.util.AnalyticsReporter

internal object AdExposureReporter : (AdVo, Int) -> Unit {
    private fun report(ad: AdVo, position: Int) {
        // jumpUrl is sent unless it is empty, in which case appLinkUrl is used, and position 0 is
        // reported as 1.
        AnalyticsReporter.getInstance().reportAdExposure(
            "个人中心",
            "个人中心",
            ad.name,
            ad.id,
            ad.jumpUrl.takeIf { it.isNotEmpty() } ?: ad.appLinkUrl,
            RegionViewModel.getInstance().regionCode,
            position + 1,
            ""
        )
    }

    override fun invoke(ad: AdVo, position: Int) = report(ad, position)
}
