/*
 * Builds the lazy list body for paged search results. Each paged item is passed with its index to
 * ArticleItemContent.renderItem, and one footer row driven by the same paging items follows.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.ui.wiki.WikiSearchUiState
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref

class WikiSearchListContent(
    private val items: LazyPagingItems<ChooseVaccineContentVo>,
    private val selectedId: MutableState<Long>,
    private val uiState: Ref.ObjectRef<WikiSearchUiState>,
    private val view: ComposeView,
    private val keyword: MutableState<String>,
    private val fragment: WikiSearchFragment,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The row renderer is created once per list build and reused for every item, so all rows
        // share the selection, keyword and UI state.
        val renderArticleItem = ArticleItemContent(
            selectedId = selectedId,
            uiState = uiState,
            view = view,
            keyword = keyword,
            fragment = fragment,
        )
        val renderFooter = PagingFooterItem(items)
        scope.itemsIndexed(items) { index, item ->
            renderArticleItem.renderItem(this, index, item)
        }
        // The footer is added after all items, so it always sits at the end of the list.
        scope.item {
            renderFooter.renderFooter(this)
        }
    }
}
