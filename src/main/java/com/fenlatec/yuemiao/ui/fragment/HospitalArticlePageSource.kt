/*
 * Supplies one page of department articles to OffsetPagingSource by writing the offset into
 * requestParams and then calling getDepartArticleList. Both lateinit properties must be assigned
 * before the first load.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.DepartmentArticleVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.ui.fragment.wiki.OffsetPagingSource

class HospitalArticlePageSource : OffsetPagingSource<DepartmentArticleVo>() {
    lateinit var service: ApiService
    lateinit var requestParams: MutableMap<String, Any>

    override suspend fun loadPage(
        offset: Int,
        params: PagingSource.LoadParams<Int>
    ): BaseResp<Pagination<DepartmentArticleVo>> {
        // The caller's map is changed in place, so it keeps the last offset, and its other keys
        // pass through unchanged.
        requestParams["offset"] = offset
        return service.getDepartArticleList(requestParams)
    }
}
