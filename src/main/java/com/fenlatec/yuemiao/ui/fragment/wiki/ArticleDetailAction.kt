/*
 * Handles a tap on a video result by recording a search-result click with the current search text
 * and the recommend and history flags from the shared state reference. It then opens the strategy
 * detail destination with the item's content, id and link.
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

class ArticleDetailAction(
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val vo: ChooseVaccineContentVo,
    private val view: ComposeView,
    private val searchText: MutableState<String>
) : () -> Unit {

    override operator fun invoke() {
        // Unlike ArticleClickAction, this action sends no separate strategy-click event.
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
        view.findNavController().navigate(action)
    }
}
