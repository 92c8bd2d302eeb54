/*
 * Loads review pages for one goods id and business type. Each loadPage call sends those fixed
 * values plus the requested offset to the comment list request and returns the wrapped paginated
 * response as received.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.paging.PagingSource
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.network.bean.req.ReviewListReq
import com.fenlatec.yuemiao.ui.fragment.wiki.OffsetPagingSource

class ReviewListPager(
    val goodsId: Long,
    val businessType: Short
) : OffsetPagingSource<Review>() {
    override suspend fun loadPage(offset: Int, params: PagingSource.LoadParams<Int>): BaseResp<Pagination<Review>> {
        return YueMiaoNetwork.service().commentList(
            ReviewListReq(goodsId, businessType, offset)
        )
    }
}
