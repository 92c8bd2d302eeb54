/*
 * Handles a tap on a small ad in a flow row of search results. It reports the ad click, opens the
 * ad through the app navigator, then reports a search-result click of the ad kind with the keyword
 * and the flags from the shared UI state. The list variant opens the ad before reporting; this one
 * reports first.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.MutableState
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import app.sign.DeviceInfo
import kotlin.jvm.internal.Ref
import app.navigation.AppNavigator
import region.RegionRepository
import app.ui.search.HomeSearchUiState

@OptIn(ExperimentalLayoutApi::class)
class FlowAdClickAction(
    private val scope: FlowRowScope,
    private val vo: AdVo,
    private val index: Int,
    private val fragment: HomeSearchFragment,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val indexKeyword: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val reporter = AnalyticsReporter.getInstance()
        val scopeTag = DeviceInfo.getScopeTag(scope)
        // The title uses name, and falls back to adName only when name is empty.
        val title = if (vo.name.isNotEmpty()) vo.name else vo.adName
        reporter.reportAdClick(
            scopeTag,
            "首页搜索结果小",
            title,
            vo.id,
            vo.jumpUrl,
            RegionRepository.city,
            index + 1,
            ""
        )
        // requireContext throws if the fragment is not attached. By the time it is called, the ad
        // click has already been reported.
        val context = fragment.requireContext()
        AppNavigator.openAd(context, vo)
        AnalyticsReporter.getInstance().reportSearchResultClickWithFlag(
            getStateString(indexKeyword),
            uiState.element.useRecommend,
            "首页",
            "广告",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
