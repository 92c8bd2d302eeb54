/*
 * Handles a tap on a grid video item by navigating to the strategy detail destination with the
 * item's content, id and link. It then reports the search-result click with the current search
 * text and state flags.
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

class OpenVaccineDetailAction(
    private val vo: ChooseVaccineContentVo,
    private val view: ComposeView,
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val searchText: MutableState<String>
) : () -> Unit {

    override operator fun invoke() {
        val action = GlobalDirections.vaccineStrategyDetailAction(
            vo.content,
            vo.id,
            vo.linkUrl,
            2
        )
        view.findNavController().navigate(action)
        // The report is sent after navigate, the reverse of the order used by the list actions. It
        // reads searchText and stateRef at that moment.
        AnalyticsReporter.instance.reportSearchResultClickWithFlag(
            searchText.value,
            stateRef.element.useRecommend,
            "\u9009\u82d7\u653b\u7565",
            "\u5185\u5bb9",
            stateRef.element.useHistory,
            false
        )
    }
}
