/*
 * Renders paged wiki search results as a lazy list, choosing one row layout for every item from
 * the shared count value, then adds a footer. Each row's click handler logs tracking events and
 * then navigates, either to a built navigation action or to the web fragment. The search text and
 * the pager state are read only when a row is clicked, so a click reports the values current at
 * that moment rather than those present when the row was composed.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.fenlatec.yuemiao.R
import app.mitavio.EventTracker
import app.directions.Directions
import components.footerWithEmpty
import wiki.ArticleItem
import wiki.ClassItem
import wiki.VideoItem
import app.wiki.WikiSearchUiState
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import kotlin.jvm.internal.Ref

/**
 * Implements the LazyListScope function type, so an instance can be passed wherever list content
 * is expected. The constructor only stores references and performs no work.
 */
class ArticleListContent(
    private val pagingItems: LazyPagingItems<ChooseVaccineContentVo>,
    private val countState: MutableState<Long>,
    private val pager: Ref.ObjectRef<WikiSearchUiState>,
    private val view: ComposeView,
    private val searchString: MutableState<String>,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) = with(listScope) {
        // LazyPagingItems yields null for entries that are not loaded yet. Such entries return
        // early and emit nothing.
        itemsIndexed(items = pagingItems) { index, vaccine ->
            vaccine ?: return@itemsIndexed

            // One value picks the layout for every row at once. Any value other than 1, 2 or 3
            // renders no rows, but the footer still appears.
            when (countState.value) {
                1L -> ArticleItem(item = vaccine, onClick = {
                    EventTracker.getInstance().run {
                        // Only the article layout sends this extra event, and it passes the row
                        // index as the item's position.
                        trackEvent210(
                            "com.fenlatec.yuemiao.ui.fragment.VaccineStrategyFragment.kt",
                            "选苗攻略",
                            "文章列表",
                            vaccine.id,
                            vaccine.title,
                            vaccine.linkUrl,
                            index,
                            "",
                            "",
                            "",
                            ""
                        )
                        // pager.element is dereferenced at click time, so if the ref's element is
                        // later replaced, the flags from the new state are reported.
                        trackEvent202Flagged(
                            searchString.value,
                            pager.element.useRecommend,
                            "选苗攻略",
                            "内容",
                            pager.element.useHistory,
                            false,
                        )
                    }
                    val action = Directions.buildAction(vaccine.content, vaccine.id, vaccine.linkUrl, from = 2)
                    view.findNavController().navigate(action)
                })

                2L -> VideoItem(item = vaccine, onClick = {
                    EventTracker.getInstance().run {
                        trackEvent202Flagged(
                            searchString.value,
                            pager.element.useRecommend,
                            "选苗攻略",
                            "内容",
                            pager.element.useHistory,
                            false,
                        )
                    }
                    val action = Directions.buildAction(vaccine.content, vaccine.id, vaccine.linkUrl, from = 2)
                    view.findNavController().navigate(action)
                })

                // The class layout does not use buildAction. It opens the web fragment directly
                // with the item's linkUrl.
                3L -> ClassItem(vaccine) {
                    EventTracker.getInstance().run {
                        trackEvent202Flagged(
                            searchString.value,
                            pager.element.useRecommend,
                            "选苗攻略",
                            "内容",
                            pager.element.useHistory,
                            false,
                        )
                    }
                    view.findNavController().navigateToAction(R.id.webFragment, Bundle().also {
                        it.putString("url", vaccine.linkUrl)
                    })
                }
            }
        }

        // footer
        item {
            // The footer is given the whole paging list, not a single item, so it can reflect the
            // list's overall state.
            footerWithEmpty(pagingItems)
        }
    }
}
