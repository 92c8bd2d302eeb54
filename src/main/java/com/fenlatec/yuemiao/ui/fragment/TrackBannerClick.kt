/*
 * Reports a banner click to statistics only and does not navigate. The name falls back from adName
 * to name when adName is empty.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.StatsReporter
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.AdVo

class TrackBannerClick(
    private val fragment: DepartmentIndexFragment,
    private val adListState: State<List<AdVo>>,
) : (AdVo) -> Unit {

    private fun trackBannerClick(ad: AdVo) {
        // The position is the ad's index in the current list, and indexOf gives -1 when the ad is
        // absent.
        StatsReporter.getInstance().reportClinicHomeEvent(
            "腰部banner", ad.adName.ifEmpty { ad.name }, "腰部banner",
            ad.jumpUrl, adListState.value.indexOf(ad), "", "",
            fragment.department.name, fragment.department.code
        )
    }

    override fun invoke(ad: AdVo) {
        trackBannerClick(ad)
    }
}
