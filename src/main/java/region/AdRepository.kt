package region

import ad.AdPlacement
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp

object AdRepository : BaseRepository() {
    /**
     * regionCode defaults to RegionRepository.cityCode as read at each call, so a city change
     * affects later calls without passing it.
     */
    suspend fun fetchAds(
        placement: AdPlacement,
        regionCode: String = RegionRepository.cityCode,
        source: String = "",
        startTime: Long? = null,
        endTime: Long? = null,
        keyword: String? = null,
    ): BaseResp<List<AdVo>> =
        api.getAds(
            slotCode = placement.code,
            regionCode = regionCode,
            source = source,
            startTime = startTime,
            endTime = endTime,
            keyword = keyword,
        )
}
