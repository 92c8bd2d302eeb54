package review.ui

import androidx.paging.PagingSource

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.network.bean.req.ReviewListReq

import app.wiki.OffsetPagingSource

class ReviewPagingSource2( private val goodsId: Long, private val businessType: Short ) : OffsetPagingSource<Review>() {
    /**
     * The offset from OffsetPagingSource is sent unchanged as offset; businessType is a Short
     * here, not an Int.
     */
    override suspend fun loadPage(offset: Int, params: PagingSource.LoadParams<Int>): BaseResp<Pagination<Review>> {
        val reviewReq = ReviewListReq(
            goodsId = goodsId,
            businessType = businessType,
            offset = offset
        )
        return App.apiService().commentList(reviewReq)
    }
}
