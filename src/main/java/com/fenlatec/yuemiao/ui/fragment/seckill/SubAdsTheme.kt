/*
 * Variant of the seckill-list ad carousel whose top spacing follows the fragment's header views.
 * When it composes, it reads the visibility of two header-binding views and adds a 12 dp gap if
 * either is shown. It then draws the ads from the view model and a constant 12 dp gap below them.
 * Ad clicks are reported to analytics the same way as in AdsTheme.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.View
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
fun SubAdsTheme(fragment: SecKillListFragment) {
    MdcTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Top gap only when one of the header views is shown
            if (fragment.headerBinding.UnCompletedSub.visibility == View.VISIBLE) {
                // Either header view being visible gives a single 12 dp gap. When both are visible
                // only this first branch runs, and when both are hidden the ads start flush at the
                // top.
                Spacer(modifier = Modifier.height(12.dp))
            } else if (fragment.headerBinding.imgGoVipCenter.visibility == View.VISIBLE) {
                Spacer(modifier = Modifier.height(12.dp))
            }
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
            // The bottom gap is always added, even when the top gap is skipped.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
