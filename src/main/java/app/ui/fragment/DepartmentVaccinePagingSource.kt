/*
 * Feeds Paging with recommended products for one vaccine code and region, ten rows per numbered
 * page from 1; failed responses and exceptions both become LoadResult.Error.
 */
package app.ui.fragment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import app.network.ApiService

class DepartmentVaccinePagingSource(
    private val service: ApiService,
    private val vaccCode: String,
    private val regionCode: String,
) : PagingSource<Int, RecommendProductVo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendProductVo> {
        // A null key means the initial load.
        val key = params.key ?: 1
        return try {
            val response = service.getRecommend(vaccCode, key, 10, regionCode)
            if (response.ok && response.data != null && response.data.rows != null) {
                // Fewer than ten rows ends paging: seven rows on page 3 give prevKey 2 and nextKey
                // null.
                LoadResult.Page(
                    data = response.data.rows!!,
                    prevKey = if (key == 1) null else key - 1,
                    nextKey = if (response.data.rows!!.size < 10) null else key + 1,
                )
            } else {
                // A reply that is not ok carries its msg as the error.
                LoadResult.Error(Exception(response.msg))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RecommendProductVo>): Int? {
        // Recovers the anchor page's own number from a neighbouring key.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
