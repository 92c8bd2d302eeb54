/*
 * Shows the home ad carousel from the nearby data, with a null ad list shown as empty. Clicks are
 * reported to both the ad tracker and the service tracker; exposures go only to the service
 * tracker.
 */
package app.feed

import ads.AdPlacement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.HomeNearby
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.view.AdCarousel
import tracking.AdTracker
import tracking.ServiceTracker as Tracker

class AdBannerSection(
    private val fragment: HomeFragment,
    private val nearby: HomeNearby,
) {
    @Composable
    fun LazyItemScope.AdBannerSection() {
        AdCarousel(
            page = fragment,
            items = nearby.ads ?: emptyList(),
            placement = AdPlacement.APP_HOME,
            onItemClick = { ad: AdVo, index: Int ->
                AdTracker.trackAd("附近", AdPlacement.APP_HOME.code(), ad, index + 1)
                Tracker.trackClick(createBannerItem(ad, index))
            },
            onExposure = { ad: AdVo, index: Int ->
                Tracker.trackExposure(createBannerItem(ad, index))
            },
        )
    }
}
