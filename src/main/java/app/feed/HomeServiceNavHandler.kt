/*
 * Navigates from a home service item, but only once privacy has been accepted.
 */
package app.feed

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.ui.fragment.navigateToAdTarget
import tracking.ServiceTracker
import state.isPrivacyNotAccepted

class HomeServiceNavHandler(private val fragment: HomeFragment) : (HomeHeader2.HomeService, index: Int) -> Unit {
    override fun invoke(item: HomeHeader2.HomeService, index: Int) {
        // Until privacy is accepted, the tap only shows the privacy popup: no click is tracked and
        // nothing is navigated.
        if (isPrivacyNotAccepted()) {
            fragment.showPrivacyPopup()
        } else {
            // The click is tracked before navigating, so it is recorded even if navigateToAdTarget
            // throws afterwards.
            ServiceTracker.AnalyticsTracker.trackClick(createHomeToolEntry(item, index))
            fragment.findNavController().navigateToAdTarget(item)
        }
    }
}
