/*
 * Fills a lazy list with one row per paged Review, then appends one trailing item drawn from the
 * whole paging list.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.fenlatec.yuemiao.network.bean.Review

/**
 * The same ComposeView is passed to every row render.
 */
class ReviewListBuilder(
    private val items: LazyPagingItems<Review>,
    private val view: ComposeView
) :
    (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) = with(lazyListScope) {
        // 逐项渲染评论条目
        itemsIndexed(items) { index, review ->
            renderReviewItem(view, index, review)
        }

        // 列表末尾的附加项
        item {
            // Runs once after all review rows and receives the full LazyPagingItems rather than
            // one entry.
            renderReviewList(items)
        }
    }
}
