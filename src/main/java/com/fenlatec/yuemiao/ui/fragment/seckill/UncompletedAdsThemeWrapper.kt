/*
 * Renders the seckill list's ad banner inside the Material theme adapter, with a top gap that
 * depends on the fragment's header views. It reads the visibility of two header views from the
 * fragment's binding during composition, and reports ad clicks to analytics the same way
 * AdsThemeWrapper does.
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
import app.util.AnalyticsReporter
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.view.AdsView
import ads.AdPlacement

class UncompletedAdsThemeWrapper (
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
                // Adds a 12dp gap only if either header view is visible, and the banner starts
                // flush at the top when both are hidden. The first matching branch wins, so the
                // gap is never doubled.
                when {
                    fragment.headerBinding.UnCompletedSub.visibility == View.VISIBLE -> {
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    fragment.headerBinding.imgGoVipCenter.visibility == View.VISIBLE -> {
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
                // Reports the jump URL or, when it is empty, the app link, with a 1-based
                // position.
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
                // This bottom gap is added in every case.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
