/*
 * Pages special articles through `findSpecialArticles`. At construction it builds one RequestMap
 * from whichever filters were given. On each load it overwrites only the map's offset with the
 * page key before sending the map.
 */
package app.wiki

import androidx.paging.PagingSource
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.Special

class SpecialPagingSource(
    private val yueMiaoService: ApiService,
    moduleId: Long? = null,
    tagId: Int? = null,
    moduleType: Long? = null,
    regionCode: String = "",
    keyword: String = "",
) : OffsetPagingSource<Special>() {

    private val requestMap = RequestMap().apply {
        moduleId?.run { this@apply.moduleId = this }
        tagId?.run { this@apply.tagId = this }
        moduleType?.run { this@apply.moduleType = this }
        // An empty regionCode or keyword leaves that entry unset in the request.
        regionCode.length.run { if (this > 0) this@apply.regionCode = regionCode }
        keyword.length.run { if (this > 0) this@apply.keywords = keyword }
        // The map starts at the base class's first-page offset, and `loadPage` replaces it on
        // every call.
        offset = this@SpecialPagingSource.offset
    }

    override suspend fun loadPage(key: Int, params: PagingSource.LoadParams<Int>): BaseResp<Pagination<Special>> {
        // The one shared map is changed in place, so each request carries the key of the most
        // recent load.
        requestMap.offset = key
        return yueMiaoService.findSpecialArticles(requestMap.map)
    }

}
