/*
 * Composable lambda used as a lazy list item that draws one DepartmentItem per department row of a
 * search result. Each row gets its own DepartmentItemClickAction, bound to that row plus the
 * shared view, UI state Ref and keyword state.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

import app.ui.search.DepartmentItem
import app.ui.search.HomeSearchUiState

import com.fenlatec.yuemiao.network.bean.HomeSearchResult

import kotlin.jvm.internal.Ref

/**
 * Renders the department rows of a search result.
 */
internal class DepartmentItemsRenderer(
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keyword: androidx.compose.runtime.MutableState<String>
) : @Composable (LazyItemScope, HomeSearchResult?, Composer, Int) -> Unit {
    @Composable
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        homeSearchResult: HomeSearchResult?,
        composer: Composer,
        i: Int
    ) {
        // A null result, null departments or null rows draw nothing, and an empty row list also
        // draws nothing.
        homeSearchResult?.departments?.rows?.forEach { vo ->
            DepartmentItem(data = vo,
                onClick = DepartmentItemClickAction(view, vo, uiState, keyword))
        }
    }

}
