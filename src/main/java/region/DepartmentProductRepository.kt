/*
 * Builds query maps for department-product list requests and sends them through the shared API
 * service. A filtered search goes to the V3 list endpoint and a plain list goes to V4. Both add
 * the position from RegionViewModel when one is known, page by offset and limit, and fix
 * searchArea at 0.
 */
package region

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

object DepartmentProductRepository : BaseRepository() {
    suspend fun searchDepartmentProducts(
        name: String?,
        offset: Int,
        limit: Int,
        sortType: Int,
        regionCode: String,
        catalogList: List<Long>?,
        checkupTypeList: List<Long>?,
        ageList: List<Long>?,
        sexList: List<Long>?,
        priceStart: Int?,
        priceEnd: Int?
    ): BaseResp<DepartmentProductListPage> {
        val queryMap = mutableMapOf<String, Any?>()
        // name, priceStart and priceEnd are left out of the map when null. The four filter lists
        // below are put in even when they are null values.
        if (name != null) queryMap["name"] = name
        queryMap["sortType"] = sortType
        queryMap["regionCode"] = regionCode
        queryMap["catalogList"] = catalogList
        queryMap["checkupTypeList"] = checkupTypeList
        queryMap["ageList"] = ageList
        queryMap["sexList"] = sexList
        if (priceStart != null) queryMap["priceStart"] = priceStart
        if (priceEnd != null) queryMap["priceEnd"] = priceEnd
        // Latitude and longitude are sent only when a current location exists. With none, the
        // request carries no position at all.
        RegionViewModel.getInstance().currentLocation?.let {
            queryMap["latitude"] = it.latitude
            queryMap["longitude"] = it.longitude
        }
        queryMap["offset"] = offset
        queryMap["limit"] = limit
        queryMap["searchArea"] = 0
        // Only the search request sets isRecommend, always to 0. fetchDepartmentProducts leaves it
        // out.
        queryMap["isRecommend"] = 0
        return api.getDepartmentProductListV3(queryMap)
    }

    suspend fun fetchDepartmentProducts(
        offset: Int,
        limit: Int,
        sortType: Int,
        regionCode: String
    ): BaseResp<DepartmentProductListPage> {
        val map = mutableMapOf<String, Any?>()
        map["sortType"] = sortType
        map["regionCode"] = regionCode
        RegionViewModel.getInstance().currentLocation?.let {
            map["latitude"] = it.latitude
            map["longitude"] = it.longitude
        }
        map["offset"] = offset
        map["limit"] = limit
        map["searchArea"] = 0
        return api.getDepartmentProductListV4(map)
    }
}
