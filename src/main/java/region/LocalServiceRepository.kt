/*
 * Requests paged local-service lists for a region through one shared method. The three public
 * getters differ only in the type code they pass: 1, 2 or 3. Every request carries
 * RegionRepository's current coordinates, or null coordinates when no location is stored.
 */
package region

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.network.bean.Pagination

object LocalServiceRepository : BaseRepository() {
    /** Callers reach the repository as LocalServiceRepository.instance. */
    val instance: LocalServiceRepository get() = this

    suspend fun getLocalServices(
        regionCode: String,
        categoryId: Int? = null,
        pageSize: Int
    ): BaseResp<Pagination<LocalServiceData>> {
        // Passes the same arguments as the two getters below, except for type 1.
        return fetchLocalServices(regionCode, categoryId, 1, pageSize)
    }

    suspend fun getNearbyLocalServices(
        regionCode: String,
        categoryId: Int?,
        pageSize: Int
    ): BaseResp<Pagination<LocalServiceData>> {
        return fetchLocalServices(regionCode, categoryId, 2, pageSize)
    }

    suspend fun getLocalServicesByType(
        regionCode: String,
        categoryId: Int?,
        pageSize: Int
    ): BaseResp<Pagination<LocalServiceData>> {
        return fetchLocalServices(regionCode, categoryId, 3, pageSize)
    }

    suspend fun fetchLocalServices(
        regionCode: String,
        categoryId: Int?,
        type: Int,
        pageSize: Int
    ): BaseResp<Pagination<LocalServiceData>> {
        // The location is read once, so both coordinates come from the same LatLng even if
        // currentLocation is replaced meanwhile.
        val location = RegionRepository.currentLocation
        @Suppress("UNCHECKED_CAST")
        return api.localServiceList(
            regionCode, categoryId, type, pageSize,
            location?.longitude,
            location?.latitude
        ) as BaseResp<Pagination<LocalServiceData>>
    }
}
