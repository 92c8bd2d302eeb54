/*
 * Handles a click on a large ad in the home search results. It first opens the ad through
 * handleAdClick with the view's navigation controller. It then sends two tracking events: one
 * describing the ad, and one describing the search that led to it.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.AdVo
import hm.p_2
import kotlin.jvm.internal.Ref
import common.handleAdClick
import app.ui.search.HomeSearchUIState

class BannerAdClickHandler(
    private val view: ComposeView,
    private val vo: AdVo,
    private val state: LazyItemScope,
    private val index: Int,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keywordState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        openBannerAd()
    }

    private fun openBannerAd() {
        // Navigation runs before any tracking, so a failure in handleAdClick stops both events
        // from being sent.
        handleAdClick(view.findNavController(), vo)
        // The name falls back to adName when vo.name is empty. The position is index + 1, so the
        // first item is reported as 1.
        EventTracker.getInstance().trackEvent224(
            p_2.i(state),
            "首页搜索结果大",
            vo.name.ifEmpty { vo.adName },
            vo.id,
            vo.jumpUrl,
            com.fenlatec.yuemiao.App.deviceId,
            index + 1,
            ""
        )
        // uiState is read through the Ref when the click happens, so the recommend, history and
        // link flags reflect the latest HomeSearchUIState, not the one present when this handler
        // was built.
        EventTracker.getInstance().trackEvent202Flagged(
            getKeyword(keywordState),
            uiState.element.useRecommend,
            "首页",
            "广告",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
