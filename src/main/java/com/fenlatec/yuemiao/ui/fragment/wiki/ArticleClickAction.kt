/*
 * Handles a tap on an article result by sending a strategy click report and then a search-result
 * click report to the analytics reporter, and then navigating to the strategy detail destination
 * for the tapped item. Both reports read the search text and the shared UI-state reference when
 * the tap happens, so they carry the latest values rather than those present when the action was
 * built.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref
import app.navigation2.GlobalDirections
import app.ui.wiki.WikiSearchUiState

class ArticleClickAction(
    private val vo: ChooseVaccineContentVo,
    private val index: Int,
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val view: ComposeView,
    private val searchText: MutableState<String>
) : () -> Unit {

    override operator fun invoke() {
        // The item's list position goes in with its id, title and link, and the four trailing
        // arguments are passed as empty strings.
        AnalyticsReporter.instance.reportStrategyClick(
            "com.fenlatec.yuemiao.ui.fragment.VaccineStrategyFragment.kt",
            "\u9009\u82d7\u653b\u7565",
            "\u6587\u7ae0\u5217\u8868",
            vo.id,
            vo.title,
            vo.linkUrl,
            index,
            "",
            "",
            "",
            ""
        )
        AnalyticsReporter.instance.reportSearchResultClickWithFlag(
            searchText.value,
            stateRef.element.useRecommend,
            "\u9009\u82d7\u653b\u7565",
            "\u5185\u5bb9",
            stateRef.element.useHistory,
            false
        )
        val action = GlobalDirections.vaccineStrategyDetailAction(
            vo.content,
            vo.id,
            vo.linkUrl,
            2
        )
        // Navigation runs only after both reports have been made.
        view.findNavController().navigate(action)
    }
}
