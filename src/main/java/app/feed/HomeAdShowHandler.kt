/*
 * Reports a banner exposure to analytics, using the same entry builder as the click handler with
 * the unchanged index.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.AdVo
import tracking.ServiceTracker

object HomeAdShowHandler : (AdVo, Int) -> Unit {
    override fun invoke(adVo: AdVo, index: Int) {
        ServiceTracker.AnalyticsTracker.trackExpose(getBannerEntry(adVo, index))
    }
}
