package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlin.jvm.internal.Ref
import app.navigation.AppNavigator
import app.util.AnalyticsReporter

internal class AdPopupClickHandler(
    private val resp: BaseResp<List<AdVo>>,
    private val ref: Ref.ObjectRef<String>,
    private val fragment: ReserveSuccessFragment,
    private val vo: AdVo
) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) = onAdClick(it)
    fun onAdClick(it: CenterPopupView) {
        // Reads resp.data[0], so the ad list must be non-empty or this throws. ref.element is read
        // at click time.
        AnalyticsReporter.getInstance().reportPopupAdClick(
            "com.fenlatec.yuemiao.ui.fragment.ReserveSuccessFragment",
            "疫苗预约弹窗",
            resp.data[0].name,
            resp.data[0].id,
            ref.element,
            RegionViewModel.getInstance().regionCode,
            1,
            ""
        )
        // Reporting runs first, so the click is logged even if opening the ad fails.
        AppNavigator.openAd(fragment.requireContext(), vo)
    }
}
