/*
 * Records a banner-click tracking event for the ad at index i of the current PersonalCenterData
 * list; it only tracks and opens nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.PersonalCenterData
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

internal class AdItemClickListener(
    private val fragment: MyCenterFragment,
    private val data: State<PersonalCenterData>
) : (Int) -> Unit {
    private fun trackAdClick(i: Int) {
        EventTracker.getInstance().trackBannerClick(
            "个人中心", "个人中心", data.value.adVoList[i].name,
            data.value.adVoList[i].id,
            data.value.adVoList[i].jumpUrl.takeIf {
                it.isNotEmpty()
            } ?: data.value.adVoList[i].appLinkUrl,
            RegionViewModel.getInstance().cityName.value ?: "",
            i + 1,
            ""
        )
    }

    override fun invoke(i: Int) {
        trackAdClick(i)
    }
}
