/*
 * Handles a tap on an encyclopaedia search result. It first reports the click to analytics with
 * the current keyword and the recommend and history flags from the shared UI state. It then
 * navigates to that entry's detail screen.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation2.GlobalDirections
import app.ui.wiki.WikiSearchUiState
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import kotlin.jvm.internal.Ref

class EncyclopaediaClickAction(
    private val uiState: Ref.ObjectRef<WikiSearchUiState>,
    private val encyclopaedia: EncyclopaediaVo,
    private val view: ComposeView,
    private val state: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.instance.reportSearchResultClickWithFlag(
            keyword = SearchKeywords.keywordOf(state),
            isRecommended = uiState.element.useRecommend,
            tabName = "选苗攻略",
            level3ModuleName = "内容",
            isHistory = uiState.element.useHistory,
            isRequestFailed = false,
        )
        // The navigation action is built from the entry id and run on the nav controller found
        // from the ComposeView.
        GlobalDirections.factory.encyclopaediaDetailAction(encyclopaedia.id)
            .run {
                view.findNavController().navigate(this)
            }
    }
}
