/*
 * Tracks a click on a local service link, then opens the link through the URI router.
 */
package app.feed

import app.navigation.UriRouter
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import tracking.ServiceTracker

class LocalServiceLinkHandler(private val fragment: HomeFragment) : (LocalServiceData, index: Int) -> Unit {
    override fun invoke(item: LocalServiceData, index: Int) {
        val entryItem = createLocalServiceEntry(item, index)
        ServiceTracker.AnalyticsTracker.trackClick(entryItem)
        // The click is tracked even when linkUrl is empty. Routing needs a non-empty URL, and
        // requireContext throws if the fragment is not attached.
        if (item.linkUrl.isNotEmpty()) {
            UriRouter.route(fragment.requireContext(), item.linkUrl)
        }
    }
}
