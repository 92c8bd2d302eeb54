/*
 * Loads departments for one vaccine code near a latitude and longitude into Paging, ten per
 * request, keyed by a page number that starts at 1. load builds the request map, calls the service
 * and turns the reply into a page or an error. getRefreshKey picks the page to reload after
 * invalidation.
 */
package app.ui.fragment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap
import app.network.ApiService

class DepartmentPagingSource(
  private val service: ApiService,
  private val vaccCode: String,
  private val regionCode: String,
  private val latitude: Double,
  private val longitude: Double,
) :
  PagingSource<Int, DepartmentVo>() {
  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DepartmentVo> {
    // pages are numbered from 1
    val currentPage = params.key ?: 1
    try {
      val response = service.hpvDepartments(
        RequestMap().apply {
          this.vaccineCode = this@DepartmentPagingSource.vaccCode
          this.limit = 10
          this.pageNumber = currentPage
          this.latitude = this@DepartmentPagingSource.latitude
          this.longitude = this@DepartmentPagingSource.longitude
        }.map
      )
      // Only an ok reply with data and rows becomes a page. Any other reply becomes an error
      // carrying msg, and a thrown exception becomes an error too.
      return if (response.ok && response.data != null && response.data.rows != null) {
        // A short page ends paging: 7 rows on page 3 give nextKey null, while 10 rows give nextKey
        // 4. Page 1 has no prevKey.
        LoadResult.Page(
          data = response.data.rows!!,
          prevKey = if (currentPage == 1) null else currentPage - 1,
          nextKey = if (response.data.rows!!.size < 10) null else currentPage + 1
        )
      } else {
        LoadResult.Error(Exception(response.msg))
      }
    } catch (e: Exception) {
      return LoadResult.Error(e)
    }
  }

  /**
   * Reloads the page holding the item nearest the anchor: nextKey 4 gives 3, or failing that
   * prevKey 2 gives 3. The result is null when there is no anchor.
   */
  override fun getRefreshKey(state: PagingState<Int, DepartmentVo>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
    }
  }

}
