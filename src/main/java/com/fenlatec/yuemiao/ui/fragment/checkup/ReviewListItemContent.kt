/*
 * Shows the reviews section of a checkup detail as a lazy-list item. The detail id and a page of
 * reviews are handed to commentsView.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.checkup.ui.commentsView
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.Review

/**
 * LazyList item: reviews section.
 */
internal class ReviewListItemContent(
    private val vo: PhysicaldetailsVo,
    private val pagination: Pagination<Review>
) {
    @Composable
    fun ReviewItem(scope: LazyItemScope) {
        // LocalContext.current is read during composition, so the context comes from the
        // composition that hosts this item.
        commentsView(LocalContext.current, vo.id, pagination)
    }
}
