/*
 * Pages through special articles in the same way as the article source. The constructor builds a
 * RequestMap from whichever filters are given, and OffsetPagingSource drives loadPage with row
 * offsets. loadPage calls findSpecialArticles and yields Special items.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.Special
import app.network.ApiService

class SpecialArticlePageSource(
    private val yueMiaoService: ApiService,
    moduleId: Long? = null,
    tagId: Int? = null,
    moduleType: Long? = null,
    regionCode: String = "",
    keyword: String = ""
) :
    OffsetPagingSource<Special>() {

    /**
     * Shared by every loadPage call; only its offset changes after init.
     */
    private val requestMap: RequestMap

    init {
        val map = RequestMap()
        // Absent filters, meaning null values or empty strings, are left out of the map entirely.
        moduleId?.let {
            map.moduleId = it
        }
        tagId?.let {
            map.tagId = it
        }
        moduleType?.let {
            map.moduleType = it
        }
        if (regionCode.isNotEmpty()) {
            map.regionCode = regionCode
        }
        if (keyword.isNotEmpty()) {
            map.keywords = keyword
        }
        // Reads the base class start offset, which is 0.
        map.offset = offset
        requestMap = map
    }


    override suspend fun loadPage(
        page: Int,
        params: LoadParams<Int>
    ): BaseResp<Pagination<Special>> {
        // The offset is written into the shared map before the request is built from it.
        requestMap.offset = page
        return yueMiaoService.findSpecialArticles(requestMap.map)
    }
}
