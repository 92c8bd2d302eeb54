/*
 * Reports an ad click to analytics under a fixed page label, with the current region code and a
 * one-based slot position.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

object AdClickReporter : Function2<AdVo, Int, Unit> {
    override fun invoke(
        ad: AdVo,
        index: Int,
    ) {
        AnalyticsReporter.instance.reportEvent264(
            pageName = "健康百科搜索",
            pageNumber = "健康百科搜索",
            positionName = ad.name,
            positionId = ad.id,
            positionUrl = if (ad.jumpUrl.isNotEmpty()) ad.jumpUrl else ad.appLinkUrl,
            provinceCode = RegionViewModel.instance.regionCode,
            positionIndex = index + 1,
            clickLocation = "",
        )
    }
}
