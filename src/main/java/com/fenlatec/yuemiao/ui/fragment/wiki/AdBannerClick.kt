package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

/**
 * Reports a click on a banner ad of the encyclopaedia home page, with the
 * ad's position counted from 1.
 */
object AdBannerClick : (AdVo, Int) -> Unit {

    override fun invoke(ad: AdVo, index: Int) {
        // The first banner reports position 1. The app link is preferred, and the web link is used
        // only when it is empty.
        AnalyticsReporter.getInstance().reportEvent264(
            "百科首页",
            "百科首页banner",
            ad.name,
            ad.id,
            ad.appLinkUrl.ifEmpty { ad.linkUrl },
            RegionViewModel.getInstance().regionCode,
            index + 1,
            ""
        )
    }

}
