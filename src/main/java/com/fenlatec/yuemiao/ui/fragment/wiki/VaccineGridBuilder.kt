/*
 * Fills a lazy grid with paged vaccine strategy items followed by one footer item. A single
 * VaccineGridItemContent draws every paged cell as a video card whose click opens the detail
 * screen. The footer spans the whole row and shows the paging footer for the same items.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref
import app.ui.wiki.WikiSearchUiState
import wiki.addPagingItems

class VaccineGridBuilder(
    private val items: LazyPagingItems<ChooseVaccineContentVo>,
    private val view: ComposeView,
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val searchText: MutableState<String>
) {
    fun buildGrid(grid: LazyGridScope) {
        val itemContent = VaccineGridItemContent(
            view = view,
            stateRef = stateRef,
            searchText = searchText
        )

        // The lambda's receiver is the grid item scope, which is passed on to renderItem as this.
        grid.addPagingItems(items) { vo ->
            itemContent.renderItem(this, vo)
        }

        // Footer spans the whole row of the two-column grid
        val loading = PagingLoadingItem(items)
        // This item is added after the paged items, so it always sits at the end of the grid.
        grid.item(
            span = FullRowSpanProvider::fullRowSpan,
            content = {
                loading.renderLoading(this)
            }
        )
    }
}
