/*
 * Supplies the content lambda for a lazy staggered grid. It reads the mode, the lists and the
 * selected tab from Compose state each time the grid runs it. Product cells are drawn by
 * GridItemContent, topic cells by the fragment's topicItem, and the placeholders come from
 * DepartmentIndexSingletons.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.TopicInfo
import com.fenlatec.yuemiao.ui.fragment.DepartmentIndexSingletons

/**
 * Fills the staggered grid for the current mode: 0 shows the product list, 1 the topic list.
 * An empty list gets a single full-line placeholder item.
 */
class DepartmentIndexGridBuilder(
    val intState: State<Int>,
    val productListState: MutableState<List<Any>>,
    val fragment: DepartmentIndexFragment,
    val selectedTabIndex: MutableState<Int>,
    val topicListState: State<List<TopicInfo>>
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(scope: LazyStaggeredGridScope) {
        // The grid scope calls this function type, and the work is handed to buildGrid.
        buildGrid(scope)
    }

    fun buildGrid(scope: LazyStaggeredGridScope) {
        // Any mode value other than 0 or 1 adds no items and no placeholder, so the grid stays
        // empty.
        when (intState.value) {
            0 -> {
                // Product cells pass no key or span, so each takes one lane and is identified by
                // its index.
                scope.items(
                    productListState.value.size,
                    itemContent = GridItemContent(fragment, productListState, selectedTabIndex)
                )
                // With an empty list, items is called with a count of zero, so the grid ends up
                // with exactly one item, the placeholder.
                if (productListState.value.isEmpty()) {
                    scope.item(
                        span = StaggeredGridItemSpan.FullLine,
                        content = DepartmentIndexSingletons.emptyProductItem()
                    )
                }
            }
            1 -> {
                // Topic cells are keyed through TopicKeyProvider and stretched across all lanes,
                // and each lambda looks up its topic in the list value current at render time.
                scope.items(
                    topicListState.value.size,
                    key = TopicKeyProvider(topicListState),
                    span = FullLineSpanProvider,
                    itemContent = { index ->
                        fragment.topicItem(topicListState.value[index])
                    }
                )
                if (topicListState.value.isEmpty()) {
                    scope.item(
                        span = StaggeredGridItemSpan.FullLine,
                        content = DepartmentIndexSingletons.emptyTopicItem()
                    )
                }
            }
        }
    }
}
