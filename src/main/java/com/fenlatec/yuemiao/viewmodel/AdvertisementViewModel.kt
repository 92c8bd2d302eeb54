package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.fragment.BannerPage as AdPlacement
import com.fenlatec.yuemiao.network.bean.AdVo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import region.AdRepository
import region.RegionRepository

class AdvertisementViewModel : ViewModel() {

    private val adsByPosition = mutableMapOf<AdPlacement, MutableStateFlow<List<AdVo>>>()

    fun getAdFlow(position: AdPlacement): MutableStateFlow<List<AdVo>> {
        return adsByPosition.getOrPut(position) {
            MutableStateFlow(listOf())
        }
    }

    /**
     * Returns the same per-placement flow as getAdFlow, so existing collectors see the result;
     * overlapping calls are not cancelled, so the last to finish wins.
     */
    fun getAds(
        position: AdPlacement,
        regionCode: String = RegionRepository.instance.cityCode,
        vaccineCode: String = "",
        startTime: Long? = null,
        endTime: Long? = null,
        keyword: String? = null,
    ): MutableSharedFlow<List<AdVo>> {
        val flow = getAdFlow(position)
        viewModelScope.launch {
            val resp = AdRepository.fetchAds(position, regionCode, vaccineCode, startTime, endTime, keyword)
            if (resp.ok && resp.data != null) {
                flow.emit(resp.data)
            } else {
                // A failed response or null data replaces earlier ads with an empty list.
                flow.emit(listOf())
            }
        }
        return flow
    }
}
