/*
 * Makes an AdsView for the VIP index placement callable as a composable, bound to the fragment and
 * ad list given at construction; clicks go to AdClickTracker.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import ads.AdPlacement
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.view.AdsView

class BannerComposable(
    private val fragment: MemberCenterHome2Fragment,
    private val ads: List<AdVo>,
) {

    @Composable
    operator fun invoke() {
        AdsView(
            fragment = fragment,
            ads = ads,
            advertisementPositionEnum = AdPlacement.VIP_INDEX,
            onAdClick = AdClickTracker::trackAdClick,
        )
    }
}
