/*
 * Offset-keyed paging base for Paging 3. The `load` method hands each request to `fetchPage`,
 * which uses offset 0 when no key is given and asks the subclass's `loadPage` for rows. It turns
 * the reply into a `Page` or an `Error`. Keys count items, not pages: the next key moves forward
 * by the number of rows returned.
 */
package app.wiki

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination

abstract class OffsetPagingSource<T : Any> : PagingSource<Int, T>() {

    /**
     * Key of the first page.
     */
    val offset: Int = 0

    val pageSize: Int = 10

    abstract suspend fun loadPage(key: Int, params: PagingSource.LoadParams<Int>): BaseResp<Pagination<T>>

    private suspend fun fetchPage(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, T> {
        val key = params.key ?: offset
        try {
            val result = loadPage(key, params)
            try {
                val rows = result.data?.rows
                if (result.ok && rows != null) {
                    // For example, key 10 with 10 rows gives prevKey 0 and nextKey 20. A short
                    // page of 7 rows gives nextKey null, which ends forward paging.
                    return PagingSource.LoadResult.Page(
                        data = rows,
                        prevKey = if (key != offset) key - pageSize else null,
                        nextKey = if (rows.size >= pageSize) key + rows.size else null
                    )
                } else {
                    // A reply that is not ok, or that has no rows, becomes an Error carrying the
                    // server's message.
                    return PagingSource.LoadResult.Error(Exception(result.msg))
                }
            } catch (e: Exception) {
                return PagingSource.LoadResult.Error(e)
            }
        } catch (e: Exception) {
            return PagingSource.LoadResult.Error(e)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, T> {
        return fetchPage(params)
    }

    /**
     * For a full page, prevKey plus pageSize and nextKey minus pageSize both give back the key of
     * the page nearest the anchor. That lets a refresh restart at that page.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(pageSize)
        }
    }

}
