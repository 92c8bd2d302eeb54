/*
 * Handles a tap on an encyclopaedia search result. It navigates to the wiki detail screen for the
 * item's id, then reports the click with the keyword, a fixed pair of labels and the recommend,
 * history and link flags read from the shared UI state Ref at tap time.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import app.ui.search.HomeSearchUiState
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo

import kotlin.jvm.internal.Ref

/**
 * Opens the encyclopaedia detail and reports the search click.
 */
internal class EncyclopaediaClickAction(
    private val vo: EncyclopaediaVo,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keyword: androidx.compose.runtime.MutableState<String>
) : Function0<Unit> {
    
    override fun invoke() {
        openDetail()
    }
    
    private fun openDetail() {
        view.findNavController()
            .navigate(GlobalDirections.wikiDetailAction(vo.id))
        // The report is sent after navigate, so an exception there skips it.
        AnalyticsReporter.getInstance().reportSearchResultClickWithFlag(
            StateStringHelper.read(keyword),
            uiState.element.useRecommend,
            "首页",
            "百科",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
