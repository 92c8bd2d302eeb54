/*
 * Lays out paged search results as grid cells, showing each loaded item as a video item with a
 * VaccineContentClickHandler bound to it. After the items it adds one footer cell. The view, pager
 * ref and search text are handed to each handler, which uses them to act on a click.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import components.footerWithEmpty
import wiki.VideoItem
import app.wiki.WikiSearchUiState
import wiki.addPagingItems
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref

class GridContent(
    private val pagingItems: LazyPagingItems<ChooseVaccineContentVo>,
    private val view: ComposeView,
    private val pager: Ref.ObjectRef<WikiSearchUiState>,
    private val searchString: MutableState<String>
): (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) = with(scope) {
        // Null entries are paging placeholders; they return early and leave that cell empty.
        addPagingItems(pagingItems) { vaccine ->
            vaccine ?: return@addPagingItems
            VideoItem(
                item = vaccine,
                onClick = VaccineContentClickHandler(
                    vaccine, view, pager, searchString
                )
            )
        }

        // footer
        item(span = { GridItemSpan(2) }) {
            footerWithEmpty(pagingItems)
        }
    }
}
