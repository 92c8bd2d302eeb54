/*
 * Builds a fresh HdCommentPager on each call, returned as a PagingSource of Review items keyed by
 * Int.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.paging.PagingSource

import com.fenlatec.yuemiao.network.bean.Review

object PagingSourceFactory : () -> PagingSource<Int, Review> {
    override fun invoke(): PagingSource<Int, Review> {
        return HdCommentPager()
    }
}
