/*
 * Emits the community search entries for one paged result inside a lazy list item. Each entry is
 * drawn through the fragment's UgcSearchItem extension composable, with its own
 * UgcItemClickAction. The same view, UI-state holder and keyword state are passed to every action.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.ui.search.UgcSearchItem
import app.ui.search.HomeSearchUiState
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import kotlin.jvm.internal.Ref

class UgcItemsRenderer(
    private val fragment: HomeSearchFragment,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keywordState: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.renderUgcItems(result: HomeSearchResult?) {
        // A null result, null ugcSearch or null dataList emits nothing.
        result?.ugcSearch?.dataList?.forEach { ugcSearchItem ->
            fragment.UgcSearchItem(
                ugcSearchItem,
                onClick = UgcItemClickAction(
                    ugcSearchItem,
                    view,
                    uiState,
                    keywordState,
                ),
            )
        }
    }
}
