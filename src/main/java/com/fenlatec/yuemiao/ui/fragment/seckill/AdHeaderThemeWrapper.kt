/*
 * Renders the same seckill ad banner as a header under the Material Components theme, with spacing
 * set by the fragment's header views. The top gap depends on the visibility of two views in
 * fragment.headerBinding, so headerBinding must be bound before this composes, and a 12 dp gap
 * always follows the banner.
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
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.fenlatec.yuemiao.view.AdBanner
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import ads.AdPosition

@Composable
fun AdHeaderThemeWrapper(
    fragment: SecKillListFragment,
    resp: BaseResp<List<AdVo>>,
) {
    MdcTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Either visible view gives the same 12 dp gap, and if neither is visible there is no
            // top gap. Visibility is read during composition and is not Compose state, so a later
            // change alone does not recompose this.
            if (fragment.headerBinding.UnCompletedSub.visibility == View.VISIBLE) {
                Spacer(modifier = Modifier.height(12.dp))
            } else if (fragment.headerBinding.imgGoVipCenter.visibility == View.VISIBLE) {
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Click tracking matches the banner wrapper: the position is reported one-based, and
            // jumpUrl falls back to appLinkUrl when empty.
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
            })

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
