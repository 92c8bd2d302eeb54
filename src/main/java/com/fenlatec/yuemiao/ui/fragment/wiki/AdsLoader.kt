/*
 * Loads ads for the wiki search banner slot into a Compose state, using the fragment's current
 * search text as the keyword.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.messages.BannerPosition
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AdVo
import androidx.compose.runtime.MutableState

class AdsLoader(private val fragment: WikiSearchFragment) {
    ///load ads
    suspend fun invokeAds(adsState: MutableState<List<AdVo>>) {
        val api = App.api
        val type = BannerPosition.WIKI_SEARCH_AD.code
        val keyword = fragment.viewModel.searchString.value ?: ""
        val res = api.getAds(type = type, keyword = keyword)
        if (res.ok) {
            res.data?.let {
                // A failed call, null data or an empty list leaves the previous ads in place
                // instead of clearing them.
                if (it.isNotEmpty()) {
                    adsState.value = it
                }
            }
        }
    }

}
