/*
 * Fills a lazy list with search results chosen by the tab index in selectIndex, all drawn from one
 * paged result stream. Tab 1 puts the whole result set into a single item, tab 2 makes one row per
 * paged result, and tabs 3 and 4 expand each paged result into its article rows or community
 * entries. Tabs 2 to 4 each end with a footer item. In tabs 3 and 4 the footer shows an
 * empty-result layout when the first paged result has no rows, and an end-of-list line otherwise.
 * Community clicks navigate through the ComposeView's nav controller and then report the click
 * with the current keyword and the flags in uiState.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.findNavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import com.fenlatec.yuemiao.network.bean.UgcSearch
import app.config.AppConfig
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUIState
import app.ui.search.UgcSearchItem
import app.mitavio.EventTracker
import app.ui.wiki.ArticleItem

class HomeSearchLazyContent(
    private val results: LazyPagingItems<HomeSearchResult>,
    private val selectIndex: MutableState<Int>,
    private val fragment: HomeSearchFragment,
    private val keyword: MutableState<String>,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>
) : Function1<LazyListScope, Unit> {

    /**
     * Reading selectIndex.value here ties the list contents to that state, and any value other
     * than 1 to 4 adds no items at all.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        when (selectIndex.value) {
            1 -> {
                // With no loaded items nothing is added, not even a footer. Otherwise the whole
                // paged set goes to SearchResultsContent inside one list item, so it is not split
                // into one lazy entry per result.
                if (results.itemCount > 0) {
                    LazyColumn.item {
                        SearchResultsContent(
                            results,
                            fragment,
                            keyword,
                            view,
                            uiState
                        ).invoke(this)
                    }
                }
            }

            2 -> {
                // items(results) makes one list entry per paged result, passing null placeholders
                // through to DepartmentsRenderer. Reading an index through LazyPagingItems is also
                // what makes paging load further pages.
                LazyColumn.items(results) { result ->
                    DepartmentsRenderer(
                        view,
                        uiState,
                        keyword
                    )(this, result)
                }

                // 底部状态 footer
                LazyColumn.item {
                    // Unlike tabs 3 and 4, this tab leaves all footer content to FooterRenderer,
                    // which gets the paging state.
                    FooterRenderer(results)(this)
                }
            }

            3 -> {
                // One paged result can yield several article rows, all stacked inside that
                // result's single lazy entry. A null result, or null articles or rows, renders
                // nothing.
                LazyColumn.items(results) { result ->
                    result?.articles?.rows?.forEach { vo ->
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        ) {
                            // A separate click handler is built for each row from that article,
                            // the view, the UI state and the keyword.
                            ArticleItem(
                                vo,
                                ContentItemClickAction(
                                    vo,
                                    view,
                                    uiState,
                                    keyword
                                )
                            )
                        }
                    }
                }

                // 底部状态 footer
                LazyColumn.item {
                    // Only the first paged result decides emptiness. For example, itemCount 3 with
                    // results[0] holding an empty rows list shows the empty layout even if later
                    // results have rows. With itemCount 0 the end-of-list text is shown instead.
                    if (results.itemCount > 0 && results[0]?.articles?.rows.isNullOrEmpty()) {
                        AndroidViewBinding(ActivityNetworkNullBinding::inflate)
                    } else {
                        Text(
                            text = "- 已经到底了 -",
                            modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 24.dp),
                            color = colorResource(R.color.city_text),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            4 -> {
                // Expands each paged result the same way as the articles tab, here over
                // ugcSearch.dataList. UgcSearchItem is called as an extension on the fragment, and
                // the trailing lambda is its click handler.
                LazyColumn.items(results) { result ->
                    result?.ugcSearch?.dataList?.forEach { item: UgcSearch.Item ->
                        fragment.UgcSearchItem(
                            item
                        ) {
                            // 社区点击
                            when (item.type) {
                                // Type 1 opens topic detail and type 2 opens the post page. Any
                                // other type skips navigation but is still tracked below.
                                1 -> {
                                    view.findNavController().navigate(
                                        R.id.action_homeSearchFragment_to_topicDetailFragment,
                                        Bundle().apply {
                                            // These bundle keys must match the names the
                                            // topic-detail destination reads its arguments by.
                                            putLong("topicId", item.id)
                                            putString("topicName", item.topicName)
                                        })
                                }

                                // The finished post URL is passed under the key "url", with the
                                // anchor parameter appended after the id substitution.
                                2 -> {
                                    view.findNavController().navigate(
                                        R.id.action_homeSearchFragment_to_postDetailAnonymous,
                                        Bundle().apply {
                                            // 把链接模板中的 123456 换成帖子 id
                                            putString(
                                                "url",
                                                AppConfig.postDetailUrl.replace(
                                                    "123456",
                                                    item.id.toString()
                                                ) + "&anchor=comment"
                                            )
                                        }
                                    )
                                }
                            }

                            // Tracking runs after the navigation branch on every click, with fixed
                            // page and section labels. The recommend, history and link flags are
                            // read from uiState.element when the click happens, not when the item
                            // is composed.
                            EventTracker.getInstance().trackSearchResultClick(
                                keyword.value,
                                uiState.element.useRecommend,
                                "首页",
                                "社区",
                                uiState.element.useHistory,
                                uiState.element.useLink
                            )
                        }
                    }
                }

                // 底部状态 footer
                LazyColumn.item {
                    // Uses the same first-result emptiness rule as the articles footer, applied
                    // here to ugcSearch.dataList.
                    if (results.itemCount > 0 && results[0]?.ugcSearch?.dataList.isNullOrEmpty()) {
                        AndroidViewBinding(ActivityNetworkNullBinding::inflate)
                    } else {
                        Text(
                            text = "- 已经到底了 -",
                            modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 24.dp),
                            color = colorResource(R.color.city_text),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }


    }


}
