/*
 * Logs a header banner click to analytics with the same fields as BannerClickTracker. On each call
 * it reads the tapped ad from the view model's adList() and sends the selected region with it.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

internal class HeaderAdClickTracker(private val fragment: SecKillListFragment) : (Int) -> Unit {
    /**
     * The position sent is 1-based, so index 0 becomes 1. index must be inside adList(), and
     * appLinkUrl replaces an empty jumpUrl.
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
