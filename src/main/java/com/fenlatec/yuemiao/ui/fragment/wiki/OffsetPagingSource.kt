/*
 * Base PagingSource that addresses data by row offset. load works out the start offset and asks
 * the subclass's loadPage for it. It then turns the response into a Page whose keys step back by
 * pageSize and forward by the number of rows returned.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination

abstract class OffsetPagingSource<T : Any> : PagingSource<Int, T>() {
    /**
     * Recovers the anchor page's own start offset. A page at 20 has prevKey 10, and 10 + 10 = 20.
     * The first page has no prevKey, so nextKey minus pageSize is used: a full page gives 10 − 10
     * = 0.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(pageSize) ?: anchorPage?.nextKey?.minus(pageSize)
        }
    }

    private val pageSize: Int = 10

    /**
     * Never changed in this class, so every source starts at offset 0.
     */
    private var startOffset = 0

    val offset get() = startOffset

    abstract suspend fun loadPage(page: Int, params: LoadParams<Int>): BaseResp<Pagination<T>>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key means the first load, which starts at startOffset.
        val start = params.key ?: startOffset

        return try {
            val result = loadPage(start, params)
            val rows = result.data?.rows
            if (result.ok && result.data != null && rows != null) {
                // Start 20 with 10 rows gives prevKey 10 and nextKey 30, while 7 rows gives
                // nextKey null, which ends paging. The page at startOffset gets prevKey null.
                LoadResult.Page(rows, if (start != startOffset) start - pageSize else null, if (rows.size >= pageSize) start + rows.size else null)
            } else {
                // A failed flag, missing data or missing rows all become an error that carries the
                // server message.
                LoadResult.Error(Exception(result.msg))
            }
        } catch (e: Exception) {
            // Any exception thrown by loadPage is returned as an error result and is not rethrown.
            LoadResult.Error(e)
        }
    }
}
