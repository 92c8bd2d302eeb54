/*
 * Reports an ad popup click to AnalyticsReporter, then opens the ad for vo through AppNavigator.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.navigation.AppNavigator
import kotlin.jvm.internal.Ref

internal class AdSubscribeClick(
    private val resp: BaseResp<List<AdVo>>,
    private val label: Ref.ObjectRef<String>,
    private val fragment: RegisterSuccessFragment,
    private val vo: AdVo
) : (CenterPopupView) -> Unit {
    override fun invoke(popup: CenterPopupView) {
        // The name and id come from the first item of resp.data, not from vo, so an empty list
        // throws here; label.element is read at click time, so its latest value is sent.
        AnalyticsReporter.getInstance().reportAdPopupClick(
            "com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment",
            "疫苗订阅弹窗",
            resp.data.get(0).name,
            resp.data.get(0).id,
            label.element,
            RegionViewModel.getInstance().regionCode,
            1,
            ""
        )
        AppNavigator.openAd(fragment.requireContext(), vo)
    }
}
