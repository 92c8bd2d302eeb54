/*
 * Handles a tap on a content search result. It first navigates to the strategy detail screen. It
 * then reports a search-result click of the content kind, with the current keyword and the
 * recommend, history and link flags from the shared UI state.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import app.navigation2.GlobalDirections
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUiState

class ContentItemClickAction(
    private val content: ChooseVaccineContentVo,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val indexKeyword: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The detail action gets the item's content, id and link URL, plus the fixed value 2.
        val directions: NavDirections =
            GlobalDirections.vaccineStrategyDetailAction(
                content.content,
                content.id,
                content.linkUrl,
                2
            )
        composeView.findNavController().navigate(directions)
        val reporter = AnalyticsReporter.getInstance()
        val keyword = getStateString(indexKeyword)
        // The flags are read through the state holder when the tap happens, so they match the UI
        // state at that moment rather than when the action was built.
        val useRecommend = uiState.element.useRecommend
        reporter.reportSearchResultClickWithFlag(
            keyword,
            useRecommend,
            "首页",
            "内容",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
