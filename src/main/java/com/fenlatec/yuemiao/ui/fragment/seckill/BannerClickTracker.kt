/*
 * Logs a click on the banner built by BannerContent to analytics. On every call it reads the
 * tapped ad from the view model's adList() instead of keeping its own copy, and it sends the
 * selected region with it.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

internal class BannerClickTracker(private val fragment: SecKillListFragment) : (Int) -> Unit {
    /**
     * index must be valid for adList(). The position is index + 1, so the third ad (index 2) is
     * logged as 3. appLinkUrl is sent instead of jumpUrl when jumpUrl is empty.
     */
    override fun invoke(index: Int) {
        AnalyticsTracker.getInstance().trackEvent(
            "疫苗秒杀",
            "秒杀banner",
            fragment.fetchViewModel().adList()[index].name,
            fragment.fetchViewModel().adList()[index].id,
            if (fragment.fetchViewModel().adList()[index].jumpUrl.isNotEmpty()) fragment.fetchViewModel()
                .adList()[index].jumpUrl else
                fragment.fetchViewModel().adList()[index].appLinkUrl,
            RegionViewModel.Companion.instance().selectedRegion(),
            index + 1,
            ""
        )
    }
}
