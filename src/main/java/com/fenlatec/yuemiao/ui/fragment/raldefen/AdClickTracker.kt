/*
 * Reports an ad click to analytics with the ad's name, id, link and the current region code.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

object AdClickTracker : (AdVo, Int) -> Unit {
    override fun invoke(ad: AdVo, index: Int) {
        // The link falls back to the app link when the jump URL is empty, and the zero-based index
        // is sent one-based, so index 0 reports position 1.
        AnalyticsReporter.getInstance().reportAdClick(
            "两癌订阅详情",
            "两癌订阅详情",
            ad.name,
            ad.id,
            ad.jumpUrl.ifEmpty { ad.appLinkUrl },
            RegionViewModel.getInstance().regionCode,
            index + 1,
            ""
        )
    }
}
