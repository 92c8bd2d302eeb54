/*
 * Click listener for an ad banner in SubListFragment: it reports a click on the first ad in the
 * response to analytics, then opens that same ad.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlin.jvm.internal.Ref
import app.navigation.AppNavigator
import app.util.AnalyticsReporter

class AdClickHandler(
    private val resp: BaseResp<List<AdVo>>,
    private val regionCode: Ref.ObjectRef<String>,
    private val fragment: SubListFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Sends both the region code held in the ref, read at click time, and the current global
        // region code; resp.data must hold at least one ad.
        AnalyticsReporter.getInstance().reportAdClick(
            SubListFragment::class.java.name, "我的预约胶囊条",
            resp.data[0].name, resp.data[0].id,
            regionCode.element, RegionViewModel.getInstance().regionCode,
            1, ""
        )
        AppNavigator.openAd(fragment.requireContext(), resp.data[0])
    }
}
