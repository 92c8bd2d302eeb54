/*
 * Reports a click on the mid-page banner. The link is appLinkUrl, falling back to jumpUrl when
 * empty, and the position argument is ignored.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AdVo
import app.util.AnalyticsReporter

internal object BannerClickReporter : (AdVo, Int) -> Unit {
    private fun report(ad: AdVo, position: Int) {
        AnalyticsReporter.getInstance().reportBannerClick(
            "腰部banner",
            ad.name,
            "腰部banner",
            ad.appLinkUrl.takeIf { it.isNotEmpty() } ?: ad.jumpUrl,
            ad
        )
    }

    override fun invoke(ad: AdVo, position: Int) = report(ad, position)
}
