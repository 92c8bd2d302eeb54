/*
 * Logs a banner click to analytics, taking the tapped ad from the response given at construction
 * rather than from the view model, and the region from regionCode.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

internal class AdResponseClickTracker(private val resp: BaseResp<List<AdVo>>) : (Int) -> Unit {
    /**
     * index is 0-based and must fall inside resp.data. It is sent as index + 1, so the first ad is
     * position 1. The link is jumpUrl, or appLinkUrl when jumpUrl is empty.
     */
    override fun invoke(index: Int) {
        AnalyticsTracker.getInstance().trackEvent(
            "疫苗秒杀",
            "秒杀banner",
            resp.data[index].name,
            resp.data[index].id,
            if (resp.data[index].jumpUrl.isNotEmpty()) resp.data[index].jumpUrl else resp.data[index].appLinkUrl,
            RegionViewModel.instance.regionCode,
            index + 1,
            ""
        )
    }
}
