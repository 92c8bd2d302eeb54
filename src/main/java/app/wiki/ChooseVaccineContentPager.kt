/*
 * Pages the vaccine article list. The filters are written once into a request map when the pager
 * is built. For each page the offset paging base requests, loadPage sets the map's offset to that
 * page number and calls the article endpoint.
 */
package app.wiki

import androidx.paging.PagingSource.LoadParams
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap
import app.network.ApiService

/**
 * 返回文章列表模型
 *
 * @param yueMiaoService 后台服务接口
 * @param moduleId 模块Id。可为 null
 * @param tagId 标签Id。可为 null
 * @param regionId 作为 moduleType 传递。可为 null
 * @param regionCode 地区编码。可为 空串
 * @param keyword 搜索关键字。可为 空串
 */
class ChooseVaccineContentPager(
    private val yueMiaoService: ApiService,
    moduleId: Long? = null,
    tagId: Int? = null,
    regionId: Long? = null,
    regionCode: String = "",
    keyword: String = ""
) : OffsetPagingSource<ChooseVaccineContentVo>() {
    /**
     * Null ids and empty strings are never written, so missing filters stay out of the request
     * rather than being sent as blank values.
     */
    private val requestMap: RequestMap = RequestMap().apply {
        if (moduleId != null) this.moduleId = moduleId
        if (tagId != null) this.tagId = tagId
        if (regionId != null) this.moduleType = regionId
        if (regionCode.isNotEmpty()) this.regionCode = regionCode
        if (keyword.isNotEmpty()) this.keywords = keyword
        // The base class's starting offset is used here, and every loadPage call overwrites it.
        this.offset = this@ChooseVaccineContentPager.offset
    }

    override suspend fun loadPage(
        page: Int,
        params: LoadParams<Int>
    ): BaseResp<Pagination<ChooseVaccineContentVo>> {
        // The same map serves every load, so only the offset changes between pages. The page
        // number is sent as the offset unchanged, for example page 3 sends offset 3.
        requestMap.offset = page
        return yueMiaoService.getChooseVaccineArticles(
            requestMap.map
        )
    }
}
