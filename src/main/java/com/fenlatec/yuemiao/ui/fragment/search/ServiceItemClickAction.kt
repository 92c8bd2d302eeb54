/*
 * Handles a tap on a service search result. Type 1 opens the vaccine list for the service, type 2
 * opens the checkup subscription list for its tag, and any other type navigates nowhere. In every
 * case, a search-result click of the service kind is then reported with the keyword and the flags
 * read from the shared UI state.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.Service
import app.navigation2.GlobalDirections
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUiState

class ServiceItemClickAction(
    private val service: Service,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val indexKeyword: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        when {
            service.type == 1 -> {
                val controller = composeView.findNavController()
                val directions: NavDirections =
                    GlobalDirections.vaccineListAction(
                        name = service.name,
                        id = service.id
                    )
                controller.navigate(directions)
            }

            service.type == 2 -> {
                val controller = composeView.findNavController()
                val directions: NavDirections =
                    GlobalDirections.checkupSubscribeListAction(
                        tagId = service.id.toInt()
                    )
                controller.navigate(directions)
            }
        }
        // The report runs after the when block, so taps on unmatched types are still counted as
        // clicks.
        val reporter = AnalyticsReporter.getInstance()
        val keyword = getStateString(indexKeyword)
        val useRecommend = uiState.element.useRecommend
        reporter.reportSearchResultClickWithFlag(
            keyword,
            useRecommend,
            "首页",
            "服务",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
