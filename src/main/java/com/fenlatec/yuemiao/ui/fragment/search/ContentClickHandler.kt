/*
 * Handles a click on a vaccine-strategy content result. It navigates to the detail screen built
 * from the content's text, id and link, then records a tracking event tagged as content, using the
 * current keyword and the search flags from uiState.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import app.navigation2.GlobalDirections as Directions
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUIState

class ContentClickHandler(
    private val vo: ChooseVaccineContentVo,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keywordState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        openContent()
    }

    private fun openContent() {
        // The last argument is a constant 2 for every content item; the other three values come
        // straight from vo.
        val action = Directions.vaccineStrategyDetailAction(
            vo.content,
            vo.id,
            vo.linkUrl,
            2
        )
        view.findNavController().navigate(action)
        // This event runs after navigate, so it is skipped if navigation throws. uiState.element
        // is read at click time.
        EventTracker.getInstance().trackEvent202Flagged(
            getKeyword(keywordState),
            uiState.element.useRecommend,
            "首页",
            "内容",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
