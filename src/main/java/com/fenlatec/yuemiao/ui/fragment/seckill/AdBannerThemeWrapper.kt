/*
 * Renders the seckill list ad banner inside the Material Components theme, below a fixed 40 dp top
 * gap. Each banner click is reported to the analytics tracker with the clicked ad's name, id and
 * link, the current region code and the ad's position.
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
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.fenlatec.yuemiao.view.AdBanner
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import ads.AdPosition

@Composable
fun AdBannerThemeWrapper(
    fragment: SecKillListFragment,
    resp: BaseResp<List<AdVo>>,
) {
    MdcTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This fixed 40 dp gap does not depend on any other view's visibility, unlike the gap
            // in the header variant.
            Spacer(modifier = Modifier.height(40.dp))

            // The click index is zero-based, so the reported position is it + 1: tapping the first
            // ad (it = 0) reports 1. The link sent is jumpUrl, or appLinkUrl when jumpUrl is
            // empty.
            AdBanner(lifecycleOwner = fragment, pos = AdPosition.APP_SECKILL_LIST, list = resp.data, onItemClick = {
                AnalyticsTracker.getInstance().trackAdClick(
                    "疫苗秒杀",
                    "秒杀banner",
                    resp.data[it].name,
                    resp.data[it].id,
                    if (resp.data[it].jumpUrl.isNotEmpty()) resp.data[it].jumpUrl else resp.data[it].appLinkUrl,
                    RegionViewModel.getInstance().getRegionCode(),
                    it + 1,
                    ""
                )
            },)
        }
    }
}
