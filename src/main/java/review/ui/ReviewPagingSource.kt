/*
 * Supplies pages of reviews to Paging by fetching each page from the app's API service at the
 * offset that OffsetPagingSource asks for.
 */
package review.ui

import androidx.paging.PagingSource
import app.wiki.OffsetPagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review

class ReviewPagingSource() : OffsetPagingSource<Review>() {
    override suspend fun loadPage(
        offset: Int,
        params: PagingSource.LoadParams<Int>,
    ): BaseResp<Pagination<Review>> {
        // Only the offset goes into the request map, and the response is returned unchanged to
        // OffsetPagingSource.
        val resp = App.apiService().hdComment(mapOf("offset" to offset))
        return resp
    }
}
