/*
 * Renders the seckill list's ad banner inside the Material theme adapter, passing the fragment and
 * the response's ad list to AdsView and reporting each ad click to analytics. The wrapper is built
 * from a fragment and an already fetched response, then called like a function from composable
 * code.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.AnalyticsReporter
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.view.AdsView
import ads.AdPlacement

class AdsThemeWrapper (
    private val fragment: SecKillListFragment,
    private val resp: BaseResp<List<AdVo>>
){

    @Composable
    operator fun invoke() {
        MdcTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fixed 40dp gap above the banner, unlike the conditional gap in
                // UncompletedAdsThemeWrapper.
                Spacer(modifier = Modifier.height(40.dp))
                // The click handler sends the jump URL, or the app link when the jump URL is
                // empty, and a 1-based position, so index 2 is reported as 3.
                AdsView(
                    fragment,
                    resp.data,
                    AdPlacement.APP_SECKILL_LIST,
                    onAdClick = {  ad, index ->
                        AnalyticsReporter.getInstance().reportEvent2(
                            "疫苗秒杀", "秒杀banner", ad.name,
                            ad.id, ad.jumpUrl.ifEmpty { ad.appLinkUrl },
                            fragment.cityName, index + 1, ""
                        )
                    }
                )
            }
        }
    }
}
