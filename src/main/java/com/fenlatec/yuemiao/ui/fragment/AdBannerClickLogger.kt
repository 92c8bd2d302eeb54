/*
 * Reports a tap on a popular-science banner ad, tagged with the ad's place in the current list and
 * the fragment's department name and code.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.StatsReporter
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.AdVo

/**
 * 科普推荐横幅点击上报
 */
class AdBannerClickLogger(
    // 科室首页
    private val fragment: DepartmentIndexFragment,
    // 横幅广告列表
    private val ads: State<List<AdVo>>
) : Function1<AdVo, Unit> {
    override fun invoke(adVo: AdVo) {
        // The tag name falls back to name when adName is empty, and indexOf gives -1 for an ad not
        // in the list.
        StatsReporter.getInstance().reportClinicHomeEvent(
            moduleName = "科普推荐",
            tagName = adVo.adName.ifEmpty { adVo.name },
            positionInfoDetail = "banner",
            tagUrl = adVo.jumpUrl,
            tagLocateNo = ads.value.indexOf(adVo),
            organizationId = "",
            cityId = "",
            position1FirstName = fragment.department.name,
            position1FirstCode = fragment.department.code
        )
    }
}
