/*
 * Returns a new ReviewPagingSource on every call, because the Paging library needs a fresh source
 * after each invalidation.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.network.bean.Review
import review.ui.ReviewPagingSource

object PagerFactory : () -> PagingSource<Int, Review> {
    override fun invoke(): PagingSource<Int, Review> = ReviewPagingSource()
}
