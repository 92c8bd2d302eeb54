/*
 * Gives a lazy list item a review-list renderer that only calls footerWithEmpty on the paged
 * Review items and draws nothing else itself.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty

@Composable
fun LazyItemScope.renderReviewList(items: LazyPagingItems<Review>){
    items.footerWithEmpty()
}
