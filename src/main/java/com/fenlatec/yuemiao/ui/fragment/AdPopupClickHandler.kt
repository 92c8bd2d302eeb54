package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation.AppNavigator
import app.util.AnalyticsReporter

internal class AdPopupClickHandler(
    private val resp: BaseResp<List<AdVo>>,
    private val targetUrl: String,
    private val fragment: ReserveSuccessFragment,
    private val vo: AdVo
) : () -> Unit {
    override fun invoke() = onAdClick()
    fun onAdClick() {
        // Reads resp.data[0], so the ad list must be non-empty or this throws. targetUrl is the link
        // chosen when the ad was loaded.
        AnalyticsReporter.getInstance().reportPopupAdClick(
            "com.fenlatec.yuemiao.ui.fragment.ReserveSuccessFragment",
            "疫苗预约弹窗",
            resp.data[0].name,
            resp.data[0].id,
            targetUrl,
            RegionViewModel.getInstance().regionCode,
            1,
            ""
        )
        // Reporting runs first, so the click is logged even if opening the ad fails.
        AppNavigator.openAd(fragment.requireContext(), vo)
    }
}
