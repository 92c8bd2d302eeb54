/*
 * Handles a tap on one department row built by DepartmentItemsRenderer. It opens the department
 * index screen for that row's code, then reports the click. The flags come from uiState.element at
 * tap time, so later changes to the shared Ref are picked up.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import app.ui.search.HomeSearchUiState
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.network.bean.DepartmentVo

import kotlin.jvm.internal.Ref

/**
 * Opens the department page and reports the search click.
 */
internal class DepartmentItemClickAction(
    private val view: ComposeView,
    private val vo: DepartmentVo,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keyword: androidx.compose.runtime.MutableState<String>
) : Function0<Unit> {
    
    override fun invoke() {
        openDetail()
    }
    
    private fun openDetail() {
        view.findNavController()
            .navigate(GlobalDirections.departmentIndexAction(vo.code))
        // Uses the same labels as the other department action; the keyword goes through
        // StateStringHelper.read before it is sent.
        AnalyticsReporter.getInstance().reportSearchResultClickWithFlag(
            StateStringHelper.read(keyword),
            uiState.element.useRecommend,
            "首页",
            "门诊",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
