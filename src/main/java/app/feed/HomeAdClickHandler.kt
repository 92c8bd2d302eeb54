/*
 * Records a click on a home banner with the ad tracker and the analytics tracker.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.AdVo
import tracking.AdTracker
import tracking.ServiceTracker
import xd.AdPlacement

object HomeAdClickHandler : (AdVo, Int) -> Unit {
    override fun invoke(adVo: AdVo, position: Int) {
        // The ad tracker gets a one-based position, so the first banner (index 0) is reported as
        // 1. The analytics entry keeps the raw index.
        AdTracker.trackAd("首页", AdPlacement.APP_HOME.code, adVo, position+1)
        ServiceTracker.AnalyticsTracker.trackClick(getBannerEntry(adVo, position))
    }
}
