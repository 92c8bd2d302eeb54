/*
 * Supplies Review items to Android paging by fetching each page through the network service's
 * hdComment call, with the offset chosen by the inherited OffsetPagingSource.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.paging.PagingSource
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.wiki.OffsetPagingSource

class HdCommentPager : OffsetPagingSource<Review>() {
    override suspend fun loadPage(offset: Int, params: PagingSource.LoadParams<Int>): BaseResp<Pagination<Review>> {
        // Only the offset is sent in the request map, so page size comes from the server.
        return YueMiaoNetwork.getService().hdComment(mapOf("offset" to offset))
    }

}
