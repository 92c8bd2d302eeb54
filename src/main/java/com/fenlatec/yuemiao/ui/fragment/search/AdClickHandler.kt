/*
 * Reports a click on a home-search ad by reading the ad at the clicked position from a Compose
 * state list and sending one tracking event built from that ad and the current region code.
 * Nothing is navigated here.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.State
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class AdClickHandler(
    private val fragment: HomeSearchFragment,
    private val adList: State<List<AdVo>>
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        reportAdClick(index)
    }

    private fun reportAdClick(index: Int) {
        // The adList state is read again for each field, so all fields come from the list current
        // at click time. An index outside the list throws. The URL falls back to appLinkUrl only
        // when jumpUrl is empty. The position is 1-based, so index 0 is reported as 1.
        EventTracker.getInstance().trackEvent264(
            "首页搜索",
            "首页搜索",
            getAdList(adList)[index].name,
            getAdList(adList)[index].id,
            getAdList(adList)[index].jumpUrl.ifEmpty { getAdList(adList)[index].appLinkUrl },
            RegionViewModel.instance.regionCodeOrEmpty,
            index + 1,
            ""
        )
    }
}
