/*
 * Reports a banner ad click with fixed page and slot labels, the ad's name and id, and the current
 * region code.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

/**
 * The URL falls back to appLinkUrl when jumpUrl is empty, and the index is shifted so the first
 * banner reports position 1.
 */
val AdClickTracker: (AdVo, Int) -> Unit =
    { ad: AdVo, i: Int ->
        AnalyticsReporter.getInstance().reportAdClick(
            "社区推荐页",
            "社区推荐页banner",
            ad.name,
            ad.id,
            if (ad.jumpUrl.isNotEmpty()) ad.jumpUrl else ad.appLinkUrl,
            RegionViewModel.getInstance().regionCode,
            i + 1,
            ""
        )
    }
