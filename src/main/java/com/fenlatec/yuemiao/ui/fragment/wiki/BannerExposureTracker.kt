/*
 * Reports a banner to analytics under the health-wiki page, sending appLinkUrl or, when that is
 * empty, linkUrl.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.network.bean.AdVo

internal class BannerExposureTracker(
    private val ads: List<AdVo>
) : (AdVo, Int) -> Unit {
    override fun invoke(adVo: AdVo, position: Int) {
        // The slot comes from the ad's index in ads, not from the position argument. An ad missing
        // from the list reports 0.
        AnalyticsReporter.getInstance().reportStrategyClick(
            WikiFragment::class.java.name,
            "健康百科", "banner", adVo.id, "",
            adVo.appLinkUrl.ifEmpty {
                adVo.linkUrl
            }, ads.indexOf(adVo) + 1, "", "", "", ""
        )
    }
}
