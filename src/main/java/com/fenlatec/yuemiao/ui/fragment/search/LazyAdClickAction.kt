/*
 * Handles a tap on a large ad in a list of search results. It opens the ad through the app
 * navigator first, then reports the ad click and a search-result click of the ad kind, with the
 * keyword and flags from the shared UI state.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.AdVo
import app.sign.DeviceInfo
import kotlin.jvm.internal.Ref
import app.navigation.AppNavigator
import region.RegionRepository
import app.ui.search.HomeSearchUiState

class LazyAdClickAction(
    private val fragment: HomeSearchFragment,
    private val vo: AdVo,
    private val scope: LazyItemScope?,
    private val index: Int,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val indexKeyword: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        AppNavigator.openAd(context, vo)
        val reporter = AnalyticsReporter.getInstance()
        // The item scope may be null, and it is passed to getScopeTag as it is.
        val scopeTag = DeviceInfo.getScopeTag(scope)
        // The title uses name, or adName when name is empty. The reported position is the
        // zero-based index plus one.
        val title = if (vo.name.isNotEmpty()) vo.name else vo.adName
        reporter.reportAdClick(
            scopeTag,
            "首页搜索结果大",
            title,
            vo.id,
            vo.jumpUrl,
            RegionRepository.city,
            index + 1,
            ""
        )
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
