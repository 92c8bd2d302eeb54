/*
 * Handles a tap on a small search ad. It logs a click with the pager page and the ad's position,
 * navigates according to the ad, then logs a search event with the current keyword and the UI
 * state's flags.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation.findNavController
import app.mitavio.EventTracker
import app.ui.fragment.handleAdClick
import app.ui.search.HomeSearchUIState
import app.util.pageIdOf
import com.google.accompanist.pager.PagerScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import kotlin.jvm.internal.Ref

/**
 * 小广告点击
 */
class OnAdClicked(
    private val pagerScope: PagerScope,
    private val ad: AdVo,
    private val itemIndex: Int,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        with(EventTracker.getInstance()) {
            trackClick(
                pageIDNew = pageIdOf(pagerScope),
                pageName = "首页搜索结果小",
                name = ad.name.ifEmpty { ad.adName },
                itemId = ad.id,
                button_link_url = ad.jumpUrl,
                uid = App.userId,
                position = itemIndex + 1,
                extInfoMap = ""
            )
        }
        // The nav controller is looked up from the ComposeView, so the view must sit inside a
        // navigation host or the lookup throws.
        findNavController(composeView).handleAdClick(ad)
        // keyword and uiState are read at click time, so the event reflects their latest values.
        EventTracker.getInstance().trackEvent(
            keyWord = keyword.value,
            isAssociate = uiState.element.useRecommend,
            belongPageName = "首页",
            belongModuleName = "广告",
            isHistory = uiState.element.useHistory,
            isSearchUrl = uiState.element.useLink,
        )
    }
}
