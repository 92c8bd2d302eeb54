/*
 * Handles a tap on a class result by reporting the search-result click with the current search
 * text and state flags. It then hands the item's link to the URI router using the fragment's
 * context.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref
import app.navigation.UriRouter
import app.ui.wiki.WikiSearchUiState

class ArticleLinkAction(
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val vo: ChooseVaccineContentVo,
    private val searchText: MutableState<String>,
    private val fragment: WikiSearchFragment
) : () -> Unit {

    override operator fun invoke() {
        AnalyticsReporter.instance.reportSearchResultClickWithFlag(
            searchText.value,
            stateRef.element.useRecommend,
            "\u9009\u82d7\u653b\u7565",
            "\u5185\u5bb9",
            stateRef.element.useHistory,
            false
        )
        // If the item has no link, the click is still reported but nothing is opened.
        vo.linkUrl?.let {
            UriRouter.route(fragment.requireContext(), it)
        }
    }
}
