/*
 * Passed as TrustAdCard's second argument. When invoked, it records an analytics exposure for the
 * entry and an ad exposure with fixed page and slot labels.
 */
package app.feed

import tracking.AdTracker
import analytics.AnalyticsTracker
import tracking.EntryItem
import com.fenlatec.yuemiao.network.bean.AdVo

class TrustAdDismissAction(
    private val entry: EntryItem,
    private val ad: AdVo,
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.trackExposure(entry)
        AdTracker.trackAdExposure("首页", "首页信任条", ad, 1)
    }
}
