/*
 * Loads the ads for the wiki search ad placement and the current region into a Compose
 * produceState value.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.ProduceStateScope
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import ads.AdPlacement

class AdsProducer {
    suspend fun ProduceStateScope<List<AdVo>>.loadAds() {
        YueMiaoNetwork.service.getAds(
            adPosition = AdPlacement.WIKI_SEARCH_AD.code,
            cityCode = RegionViewModel.instance.regionCode,
        ).run {
            // A failed or empty response leaves the value as it was, so whatever was set before
            // stays shown.
            if (ok && !data.isNullOrEmpty()) {
                value = data!!
            }
        }
    }
}
