/*
 * Loads home-search ads for the fragment view model's current search keyword, sending an empty
 * keyword when none is set.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import app.ui.fragment.BannerPage
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo

class LoadAdsCoroutine(private val fragment: HomeSearchFragment) {

    suspend fun invokeAds(adData: MutableState<List<AdVo>>) {
        val res = App.apiService().getAds(BannerPage.HOME_SEARCH_AD.bannerId, fragment.HomesearchViewModel.searchKeyword.value ?: "")
        if(res.ok){
            // A failed or empty response leaves adData unchanged, so any ads shown before stay.
            if(!res.data.isNullOrEmpty()){
                adData.value=res.data
            }

        }

    }
}
