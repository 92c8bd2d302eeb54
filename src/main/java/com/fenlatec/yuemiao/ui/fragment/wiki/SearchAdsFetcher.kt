/*
 * Requests the wiki search ads for the current region and publishes them into the given
 * produce-state scope, but only when the call succeeds with a non-empty list.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import app.ui.fragment.BannerPage

class SearchAdsFetcher(private val fragment: WikiSearchFragment) {

    suspend fun fetchAds(adsState: ProduceStateScope<List<AdVo>>) {
        // A null region code is sent as an empty string, so the request is always made.
        val resp = App.apiService().getAds(BannerPage.WIKI_SEARCH_AD.code, fragment.vm.regionCode.value ?: "")
        if (resp.ok) {
            val data = resp.data
            // A failed response, null data or an empty list leaves adsState untouched, so it keeps
            // whatever value it already holds.
            if (!data.isNullOrEmpty()) {
                adsState.value = data
            }
        }
    }
}
