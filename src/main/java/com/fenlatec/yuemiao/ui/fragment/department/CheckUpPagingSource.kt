/*
 * Loads checkup product rows for one department page by page from the network service, filtered by
 * catalog when one is given. load builds a request from the key offset and the fixed page size,
 * then turns the response into a page whose keys step through row offsets. getRefreshKey picks an
 * offset near the user's position after the data is invalidated.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.paging.PagingSource
import androidx.paging.PagingState

import api.NetworkClient

import com.fenlatec.yuemiao.network.bean.CheckUpListRequest
import com.fenlatec.yuemiao.network.bean.Row

// Keys are row offsets, not page numbers.
class CheckUpPagingSource(
    private val depaCode: String, private val catalogId: Long?
) : PagingSource<Int, Row>() {

    /**
     * Serves as the request limit, the step back for prevKey and the end test: a short page stops
     * paging.
     */
    private val pageSize = 10
    private val initialPage = 0

    /**
     * Recovers the closest page's own offset from its neighbours, e.g. prevKey 10 plus 10 gives
     * 20. Returns null when there is no anchor, so refresh starts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Row>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Row> {
        // The first load has no key and starts at offset 0.
        val nextPage = params.key ?: initialPage
        return try {
            val requestBody = CheckUpListRequest()
            requestBody.offset = nextPage
            requestBody.limit = pageSize
            requestBody.depaCode = depaCode
            // Without a catalog the field stays unset, so the request is not filtered by catalog.
            if (catalogId != null) {
                requestBody.catalogId = catalogId
            }
            val resp = NetworkClient.getService().checkupProductPageList(requestBody.map)
            val list: List<Row>? = resp.data.rows
            if (resp.data != null && list != null) {
                // The next key moves by the rows received and the previous key by the page size:
                // offset 20 with 10 rows gives nextKey 30 and
                // prevKey 10. Fewer than 10 rows ends paging.
                return LoadResult.Page(
                    data = list,
                    prevKey = if (nextPage == initialPage) null else nextPage.minus(pageSize),
                    nextKey = if (list.size < pageSize) null else nextPage.plus(list.size)
                )
            }
            // A missing row list becomes an error with an empty message, not an empty page.
            LoadResult.Error(Exception(""))
        } catch (e: Exception) {
            // Request failures become error results rather than being thrown to the pager.
            LoadResult.Error(e)
        }
    }

}
