/*
 * Builds the content part of a lazy grid from paged content items. Each loaded item becomes a card
 * whose click navigates to the content detail screen and then reports a result click, and one
 * footer follows all items. The class is itself a function of LazyGridScope, so it can be passed
 * wherever grid content is expected, and invoke only delegates to buildGrid. The search state and
 * keyword state are read when a card is clicked, not when the grid is built.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.wiki.ContentCard
import app.wiki.SearchUiState
import app.wiki.items
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import analytics.StatsReporter
import common.footerWithEmptyPaging
import directions.WikiSearchDirections
import kotlin.jvm.internal.Ref
import androidx.paging.compose.LazyPagingItems

internal class ContentGrid constructor(private val pagingItems: LazyPagingItems<ChooseVaccineContentVo>, private val view: ComposeView, private val uiState: Ref.ObjectRef<SearchUiState>, private val state: MutableState<String>) : (LazyGridScope) -> Unit {

    private fun buildGrid(grid: LazyGridScope) {
        with(grid) {
            pagingItems.let {
                // When vo is null, no card is emitted for that slot.
                items(it) { vo ->
                    if (vo != null) {
                        // Navigation runs before the report, so if navigate throws, no click is
                        // reported.
                        ContentCard(vo, onClick = {
                            view.findNavController().navigate(
                                WikiSearchDirections.actionToContentDetail(
                                    vo.content,
                                    vo.id,
                                    vo.linkUrl,
                                    2
                                )
                            )
                            StatsReporter.getInstance().reportResultClick(
                                SearchKeywordState.getKeyword(state),
                                uiState.element.searchString,
                                "选苗攻略",
                                "内容",
                                uiState.element.useHistory,
                                false
                            )
                        })
                    }
                }

                // Added once, after all items, spanning two columns so it fills a whole row in a
                // two-column grid.
                item(span = { GridItemSpan(2) }) {
                    pagingItems.footerWithEmptyPaging()
                }
            }

        }
    }

    override operator fun invoke(grid: LazyGridScope) {
        buildGrid(grid)
    }
}
