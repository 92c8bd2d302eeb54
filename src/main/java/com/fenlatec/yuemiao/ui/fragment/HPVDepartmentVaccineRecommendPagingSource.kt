/*
 * Paging 3 source that loads departments for one vaccine code from hpvDepartments, 10 rows per
 * 1-based page, and adds coordinates only when they are known. Keys are page numbers. A failed
 * response or a thrown exception becomes LoadResult.Error instead of an empty page.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.RequestMap

class HPVDepartmentVaccineRecommendPagingSource(
    private val service: ApiService,
    private val vaccCode: String,
    private val regionCode: String,
    private val latitude: Double?,
    private val longitude: Double?
) : PagingSource<Int, DepartmentVo>() {
    /**
     * The anchor page's own number is worked out from a neighbor's key. For example, prevKey 2
     * gives 3, and a first page with a null prevKey and nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DepartmentVo>): Int? =
        // We need to get the previous key (or next key if previous is null) of the page
        // that was closest to the most recently accessed index.
        // Anchor position is the most recently accessed index
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DepartmentVo> {
        // The initial load has a null key, so it starts at page 1.
        val offset = params.key ?: 1
        return try {
            val requestMap = RequestMap().apply {
                vaccineCode = this@HPVDepartmentVaccineRecommendPagingSource.vaccCode
                limit = 10
                pageNumber = offset
                // A null coordinate leaves that request field unset.
                this@HPVDepartmentVaccineRecommendPagingSource.latitude?.let {
                    this.latitude = it
                }
                this@HPVDepartmentVaccineRecommendPagingSource.longitude?.let {
                    this.longitude = it
                }
            }
            val baseResp = service.hpvDepartments(requestMap.map)
            // A non-ok response or missing rows is reported with the server message rather than
            // shown as an empty list.
            if (!baseResp.ok || baseResp.data == null || baseResp.data.rows == null) {
                return LoadResult.Error(Exception(baseResp.msg))
            }
            val rows = baseResp.data.rows ?: emptyList()
            // A full page of 10 means there may be more rows. For example, 10 rows on page 3 give
            // nextKey 4, and 7 rows end paging with null.
            val nextKey = if (rows.size >= 10) {
                offset + 1
            } else {
                null
            }
            LoadResult.Page(
                data = rows,
                prevKey = if (offset == 1) null else offset - 1,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
