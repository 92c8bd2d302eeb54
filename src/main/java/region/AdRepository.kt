/*
 * Fetches the ads for one banner placement through the shared API service. When the caller gives
 * no region, it uses RegionRepository's saved city code, which is read again on every call.
 */
package region

import app.ui.fragment.BannerPage
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp

object AdRepository : BaseRepository() {
    suspend fun fetchAds(
        placement: BannerPage,
        regionCode: String = RegionRepository.cityCode,
        source: String = "",
        startTime: Long? = null,
        endTime: Long? = null,
        keyword: String? = null,
    ): BaseResp<List<AdVo>> =
        api.getAds(
            adPosition = placement.bannerId,
            cityCode = regionCode,
            vaccineCode = source, // the ad endpoint filters by position, city and vaccine only
        )
}
