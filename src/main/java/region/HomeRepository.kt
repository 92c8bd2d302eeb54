/*
 * Loads home-page data per region code and keeps the last successful result in memory. That lets
 * getCatalogs answer synchronously for any region that getHomeData has already loaded.
 * fetchCatalogs reads the catalog list straight from the API and never touches the cache.
 */
package region

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.HomeHeader2

object HomeRepository : BaseRepository() {
    /** Callers reach the repository as HomeRepository.instance. */
    val instance: HomeRepository get() = this

    // Last successful home data per region code
    private val headerCache: MutableMap<String, HomeHeader2?> = LinkedHashMap()

    fun getCatalogs(regionCode: String): List<HomeHeader2.CatalogVo> {
        // Returns an empty list when the region was never loaded, when its cached data is null, or
        // when it has no catalog list.
        val homeHeader2 = headerCache[regionCode] ?: return listOf()
        return homeHeader2.catalogVoList ?: listOf()
    }

    suspend fun fetchCatalogs(): BaseResp<List<HomeHeader2.CatalogVo>> {
        @Suppress("UNCHECKED_CAST")
        return api.catalogList() as BaseResp<List<HomeHeader2.CatalogVo>>
    }

    suspend fun getHomeData(regionCode: String): BaseResp<HomeHeader2> {
        val homeAllTerminals = api.allTerminalsHome(regionCode)
        // A failed response leaves any earlier cached entry for the region in place.
        if (homeAllTerminals.ok) {
            headerCache[regionCode] = homeAllTerminals.data
        }
        @Suppress("UNCHECKED_CAST")
        return homeAllTerminals as BaseResp<HomeHeader2>
    }
}
