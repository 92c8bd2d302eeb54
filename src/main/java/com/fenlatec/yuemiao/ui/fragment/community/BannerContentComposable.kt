/*
 * Builds a composable that shows the fragment's banner ads, sending clicks to AdClickTracker and
 * displays to an AdUserTracker bound to this fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.fragment.BannerPage
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.view.AdsView

fun CommunityHomeListFragment.BannerContentComposable(
    ads: List<AdVo>
) = @Composable {
    // An empty ad list renders nothing, so no banner box takes up space.
    if (ads.isNotEmpty()) {
        Box(contentAlignment = Alignment.TopStart) {
            AdsView(
                fragment = this@BannerContentComposable, ads = ads,
                advertisementPositionEnum = BannerPage.UGC_HOME,
                onAdClick = AdClickTracker,
                onAdShow = AdUserTracker(this@BannerContentComposable)
            )
        }
    }
}
