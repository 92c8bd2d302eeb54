/*
 * Shows the seckill-list ad carousel inside the Material Components theme adapter, so the Compose
 * content picks up the app's view theme. Ads come from the fragment's view model, and each click
 * is reported to analytics with the fragment's city name and a one-based slot number.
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
import ads.AdPlacement
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.view.AdsView
import app.util.AnalyticsReporter

@Composable
fun AdsTheme(fragment: SecKillListFragment) {
    MdcTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed 40 dp gap above the ads, applied no matter which header views are shown.
            Spacer(modifier = Modifier.height(40.dp))
            // A non-empty jumpUrl is reported as the link, otherwise appLinkUrl, and position 0 is
            // sent as slot 1.
            AdsView(
                fragment,
                fragment.homeViewModel.getSecKillAds(),
                AdPlacement.APP_SECKILL_LIST,
                onAdClick = { it, position ->
                    AnalyticsReporter.getInstance()
                        .reportEvent264(
                            "疫苗秒杀",
                            "秒杀banner",
                            it.name,
                            it.id,
                            if (it.jumpUrl.length > 0) {
                                it.jumpUrl
                            } else {
                                it.appLinkUrl
                            },
                            fragment.cityName,
                            position + 1,
                            ""
                        )
                }
            )
        }
    }
}
