/*
 * Renders the paged vaccine-guide results into a lazy list, choosing one of three card styles from
 * pageState and wiring each card's tap to analytics and then navigation. The builder reads
 * pageState, keywordState and uiState only when items compose or are tapped, so callers can change
 * them after construction. Every tap reports a search-result event before navigating, and one
 * footer item closes the list.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import analytics.StatsReporter
import app.messages.footerWithEmptyPaging
import app.wiki.ArticleCard
import app.wiki.SearchUiState
import app.wiki.contentCard
import app.wiki.linkCard
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.ui.activity.navigateWithUrlCheck
import kotlin.jvm.internal.Ref
import nav.directions.ArticleDirections

/**
 * uiState is a mutable reference rather than a value, so click handlers use whatever SearchUiState
 * it points to at tap time, not the one present when the builder was created.
 */
internal class ChooseVaccineListBuilder(
    private val items: LazyPagingItems<ChooseVaccineContentVo>,
    private val pageState: MutableState<Long>,
    private val uiState: Ref.ObjectRef<SearchUiState>,
    private val view: ComposeView,
    private val keywordState: MutableState<String>,
) {
    fun buildList(scope: LazyListScope) {
        // Null items are paging placeholders that have not loaded yet and get no card. A pageState
        // other than 1, 2 or 3 also draws nothing, because the when below has no else branch.
        scope.itemsIndexed(items) { index, item ->
            if (item == null) return@itemsIndexed
            // The card style depends on the selected page
            when (pageState.value) {
                1L -> ArticleCard(item = item) {
                    // Only the article-card style sends this extra strategy event, which carries
                    // the item's list position; pages 2 and 3 report only the search result.
                    StatsReporter.getInstance().reportStrategyEvent(
                        "com.fenlatec.yuemiao.ui.fragment.VaccineStrategyFragment.kt",
                        "选苗攻略", "文章列表", item.id, item.title, item.linkUrl, index, "", "",
                        "", "",
                    )
                    StatsReporter.getInstance().reportSearchResultWithFlag(
                        keywordState.value,
                        uiState.element.useRecommend,
                        "选苗攻略",
                        "内容",
                        uiState.element.useHistory,
                        false,
                    )
                    // Pages 1 and 2 open the same in-app article screen with selectType 2; they
                    // differ only in the card look and the extra event.
                    Navigation.findNavController(view).navigate(
                        ArticleDirections.articleContent(
                            stringContent = item.content,
                            articleId = item.id,
                            linkUrl = item.linkUrl,
                            selectType = 2,
                        ),
                    )
                }

                2L -> contentCard(item) {
                    StatsReporter.getInstance().reportSearchResultWithFlag(
                        keywordState.value,
                        uiState.element.useRecommend,
                        "选苗攻略",
                        "内容",
                        uiState.element.useHistory,
                        false,
                    )
                    Navigation.findNavController(view).navigate(
                        ArticleDirections.articleContent(
                            stringContent = item.content,
                            articleId = item.id,
                            linkUrl = item.linkUrl,
                            selectType = 2,
                        ),
                    )
                }

                3L -> linkCard(item) {
                    StatsReporter.getInstance().reportSearchResultWithFlag(
                        keywordState.value,
                        uiState.element.useRecommend,
                        "选苗攻略",
                        "内容",
                        uiState.element.useHistory,
                        false,
                    )
                    Navigation.findNavController(view).also { navController ->
                        val bundle = Bundle()
                        // Page 3 skips the article screen and passes linkUrl to the web-view
                        // destination under the "url" key, going through navigateWithUrlCheck
                        // rather than plain navigate.
                        bundle.putString("url", item.linkUrl)
                        navController.navigateWithUrlCheck(
                            destinationId = R.id.load_url_webview,
                            args = bundle,
                        )
                    }
                }
            }
        }
        // Added once, after all paged items, so it always sits at the end whatever card style is
        // shown.
        scope.item { footerWithEmptyPaging(items) }
    }
}
