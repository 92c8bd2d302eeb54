/*
 * Loads pages of checkup rows for one department code from the app's API service, using item
 * offsets as paging keys. Each load sends the offset, a fixed page size and the department code.
 * It turns the returned rows into a page whose keys move by offset. getRefreshKey works out the
 * anchor page's offset from its keys, so a refresh restarts near the visible position.
 */
package department

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpListRequest
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Row

/**
 * 推荐检查paging
 */
class CheckUpPagingSource(private val departmentCode: String = "") :
    PagingSource<Int, Row>() {
    private val startOffset = 0
    private val pageSize = 10

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Row> {
        val offset: Int = params.key ?: startOffset
        return try {
            val checkUpListRequest = CheckUpListRequest()
            checkUpListRequest.offset = offset
            checkUpListRequest.limit = pageSize
            checkUpListRequest.depaCode = departmentCode
            val baseResp: BaseResp<Pagination<Row>>? =
                App.apiService().checkupProductPageList(checkUpListRequest.map)
            val pagination = baseResp?.data as Pagination<Row>?
            val rows = pagination?.rows

            if (rows != null) {
                // A full page means more rows may follow. For example, offset 20 with 10 rows
                // gives a next key of 30, and fewer than 10 rows ends the list.
                val nextKey = if (rows.size >= pageSize) offset + rows.size else null
                // The previous key steps back one page size, so offset 30 gives 20. The first
                // page, at offset 0, has no previous key.
                val preKey = if (offset != startOffset) offset - pageSize else null
                LoadResult.Page(
                    data = rows,
                    prevKey = preKey,
                    nextKey = nextKey
                )
            } else {
                // A null response, null data or null rows is reported as an error, not as an empty
                // page.
                LoadResult.Error(Exception(""))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Row>): Int? {
        return state.anchorPosition?.let {
            // Keys are offsets, so the anchor page's own offset is its next key less its size,
            // or its previous key plus the page size.
            state.closestPageToPosition(it)?.let { page ->
                page.nextKey?.minus(page.data.size) ?: page.prevKey?.plus(pageSize)
            }
        }
    }
}
