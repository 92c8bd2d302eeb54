/*
 * Pages through the article list for one set of filters. The constructor turns the optional
 * filters into one RequestMap that is reused for every request. OffsetPagingSource decides the
 * offset for each page and calls loadPage, which writes that offset into the map before asking the
 * service.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap
import app.network.ApiService

class ArticlePageSource(
    private val yueMiaoService: ApiService,
    moduleId: Long? = null,
    tagId: Int? = null,
    moduleType: Long? = null,
    regionCode: String = "",
    keyword: String = ""
) :
    OffsetPagingSource<ChooseVaccineContentVo>() {

    /**
     * Built once in init and changed only in its offset afterwards, so the filters stay fixed for
     * the life of this source.
     */
    private val requestMap: RequestMap

    init {
        val map = RequestMap()
        // Null filters and empty strings are never written, so the map keeps its own defaults for
        // them.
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
        // offset comes from the base class, which is initialized first, so this reads its start
        // offset of 0.
        map.offset = offset
        requestMap = map
    }


    override suspend fun loadPage(
        page: Int,
        params: LoadParams<Int>
    ): BaseResp<Pagination<ChooseVaccineContentVo>> {
        // page is a row offset rather than a page number, for example 20 for the third page of 10.
        requestMap.offset = page
        return yueMiaoService.findArticleList(requestMap.map)
    }
}
