/*
 * Renders every department row of a search result. Each row gets a click handler that opens that
 * department and logs the search context.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.ui.search.DepartmentItem
import app.ui.search.HomeSearchUIState
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import kotlin.jvm.internal.Ref

class DepartmentsRenderer(
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        result: HomeSearchResult?,
    ) {
        // A null result, departments or rows draws nothing. The state box and keyword are handed
        // on as references, so the handler reads their values when tapped, not when drawn.
        result?.departments?.rows?.forEach { vo ->
            DepartmentItem(
                data = vo,
                onClick = OnDepartmentItemClicked(
                    composeView,
                    vo,
                    uiState,
                    keyword
                ),
            )
        }
    }
}
