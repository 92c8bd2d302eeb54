/*
 * Handles a tap on a vaccine content search result. It navigates to the strategy detail screen
 * built from the item's content, id and link, then sends a search-click analytics event. The UI
 * state sits in a shared Ref, so its recommend, history and link flags are read when the tap
 * happens, not when the action is built.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import app.ui.search.HomeSearchUiState
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo

import kotlin.jvm.internal.Ref

/**
 * Opens the vaccine content detail and reports the search click.
 */
internal class ChooseVaccineClickAction(
    private val vo: ChooseVaccineContentVo,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keyword: androidx.compose.runtime.MutableState<String>
) : Function0<Unit> {
    
    override fun invoke() {
        openDetail()
    }
    
    private fun openDetail() {
        view.findNavController()
            .navigate(
                GlobalDirections.vaccineStrategyDetailAction(
                    vo.content,
                    vo.id,
                    vo.linkUrl,
                    2
                )
            )
        // This report runs only after navigate returns; if findNavController finds no controller
        // it throws, and nothing is reported.
        AnalyticsReporter.getInstance().reportSearchResultClickWithFlag(
            StateStringHelper.read(keyword),
            uiState.element.useRecommend,
            "首页",
            "内容",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
