/*
 * Shows the wiki screen's ad banner in Compose when there are ads to show. It hands the list and
 * the fragment to AdsView with the choose-vaccine home position and with trackers for clicks and
 * impressions.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.ui.fragment.BannerPage
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.view.AdsView

class BannerContent (
    private val list: List<AdVo>,
    private val fragment: WikiFragment,
) {
    @Composable
    operator fun invoke() {
        // An empty list composes nothing, so neither the banner nor its trackers appear.
        if (list.isNotEmpty()) {
            Box(contentAlignment = Alignment.TopStart) {
                AdsView(
                    fragment = fragment,
                    ads = list,
                    advertisementPositionEnum = BannerPage.APP_CHOOSE_VACCINE_HOME,
                    onAdClick = BannerClickTracker(fragment),
                    onAdShow = BannerExposureTracker(list),
                )
            }
        }
    }
}
