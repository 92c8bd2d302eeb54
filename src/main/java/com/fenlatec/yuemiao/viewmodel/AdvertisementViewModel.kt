/*
 * Keeps one StateFlow of ad lists per BannerPage, created on first use and shared through
 * getAdFlow, so every observer of a placement sees its latest ads. getAds and loadAds launch
 * fetches in viewModelScope that emit the result or an empty list into that flow; bannerAds and
 * dialogAds expose two fixed placements.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.fragment.BannerPage
import com.fenlatec.yuemiao.network.bean.AdVo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import region.AdRepository
import region.RegionRepository

class AdvertisementViewModel : ViewModel() {

    /**
     * Entries are only added, so repeated getAdFlow calls for a placement return the same flow for
     * the ViewModel's lifetime.
     */
    private val adsByPosition = mutableMapOf<BannerPage, MutableStateFlow<List<AdVo>>>()

    fun getAdFlow(position: BannerPage): MutableStateFlow<List<AdVo>> {
        return adsByPosition.getOrPut(position) {
            MutableStateFlow(listOf())
        }
    }

    fun getAds(
        position: BannerPage,
        regionCode: String = RegionRepository.instance.cityCode,
        vaccineCode: String = "",
        startTime: Long? = null,
        endTime: Long? = null,
        keyword: String? = null,
    ): MutableSharedFlow<List<AdVo>> {
        // Returns the shared flow at once; the fetched list arrives later, and a not-ok answer or
        // null data replaces the current ads with an empty list.
        val flow = getAdFlow(position)
        // Each call starts its own fetch; with several in flight for one placement, whichever
        // finishes last sets the value.
        viewModelScope.launch {
            val resp = AdRepository.fetchAds(position, regionCode, vaccineCode, startTime, endTime, keyword)
            if (resp.ok && resp.data != null) {
                flow.emit(resp.data)
            } else {
                flow.emit(listOf())
            }
        }
        return flow
    }
    /**
     * Loads the ads of one placement for an order (its vaccine, product, clinic) into that placement's flow;
     * a failed answer empties it.
     */
    fun loadAds(position: BannerPage, regionCode: String, vaccineCode: String, productId: Long?, orderId: Long, depaCode: String? = null) {
        val flow = getAdFlow(position)
        viewModelScope.launch {
            // A thrown request becomes null here, so it empties the flow just like a not-ok
            // answer.
            val resp = runCatching {
                app.network.YueMiaoNetwork.getService().getAds(position.bannerId, regionCode, vaccineCode, productId, orderId, depaCode)
            }.getOrNull()
            flow.emit(if (resp != null && resp.ok && resp.data != null) resp.data else listOf())
        }
    }

    /** Ads of the booking-detail banner. */
    val bannerAds: kotlinx.coroutines.flow.Flow<List<AdVo>> get() = getAdFlow(BannerPage.APP_SUBSCRIBE_DETAIL)

    /** Ads of the popup after a vaccination was confirmed (placement VACCINE_VERIFY_SUCCESS_POPUP, looked up by name). */
    val dialogAds: kotlinx.coroutines.flow.Flow<List<AdVo>> get() = getAdFlow(BannerPage.valueOf("VACCINE_VERIFY_SUCCESS_POPUP"))
}
