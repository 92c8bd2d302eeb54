/*
 * Run by TrustAdClickHandler through requireLoginForAction: it logs an analytics click and an ad
 * click for the trust-bar slot, then opens the ad using the fragment's context.
 */
package app.feed

import tracking.AdTracker
import analytics.AnalyticsTracker
import tracking.EntryItem
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import app.navigation.AppNavigator

class TrustAdOpenAction(
    private val entry: EntryItem,
    private val fragment: HomeFragment,
    private val ad: AdVo,
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.trackClick(entry)
        AdTracker.trackAdClick(fragment, "首页信任条", ad, 1)
        // requireContext throws if the fragment is not attached when the action runs.
        AppNavigator.openAd(fragment.requireContext(), ad)
    }
}
