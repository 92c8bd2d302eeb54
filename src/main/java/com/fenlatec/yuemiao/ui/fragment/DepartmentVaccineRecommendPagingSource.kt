/*
 * Loads recommended product rows page by page from ApiService for one vaccine and region code,
 * with 1-based page numbers as keys and a fixed size of ten.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.RecommendProductVo

class DepartmentVaccineRecommendPagingSource(
	private val service: ApiService,
	private val vaccCode: String,
	private val regionCode: String,
) : PagingSource<Int, RecommendProductVo>() {

	override fun getRefreshKey(state: PagingState<Int, RecommendProductVo>): Int? {
		// Restarts near the anchor: if the closest page has prevKey 2, the refresh key is 3; with
		// no prevKey, nextKey 4 gives 3.
		return state.anchorPosition?.let { anchorPosition ->
			state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
				?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
		}
	}

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendProductVo> {
		return try {
			val page = params.key ?: 1
			val pageSize = 10
			val response = service.getRecommend(
				vaccCode,
				page,
				pageSize,
				regionCode,
			)

			val responseData = response.data
			if (!response.ok || responseData == null || responseData.rows == null) {
				LoadResult.Error(Exception(response.msg))
			} else {
				val rows = responseData.rows ?: emptyList()
				// A short page ends paging: 10 rows gives page + 1, 7 rows gives null.
				val nextKey = if (rows.size >= pageSize) page + 1 else null
				LoadResult.Page(
					data = rows,
					prevKey = if (page == 1) null else page - 1,
					nextKey = nextKey
				)
			}
		} catch (e: Exception) {
			LoadResult.Error(e)
		}
	}

}
