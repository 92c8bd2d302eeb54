/*
 * Reports an ad event to the analytics singleton on each call, tagged with the current region
 * code.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

object AdClickReporter : (AdVo, Int) -> Unit {
    override fun invoke(ad: AdVo, index: Int) {
        // The link falls back to appLinkUrl only when jumpUrl is empty, and index 0 is reported as
        // position 1.
        AnalyticsReporter.getInstance().reportAdEvent(
            "首页搜索",
            "首页搜索",
            ad.name,
            ad.id,
            if (ad.jumpUrl.isNotEmpty()) ad.jumpUrl else ad.appLinkUrl,
            RegionViewModel.getInstance().regionCode,
            index + 1,
            ""
        )
    }
}
