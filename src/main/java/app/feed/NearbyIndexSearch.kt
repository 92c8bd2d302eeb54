/*
 * Tracks an exposure for each service index it receives, then selects that service type in the
 * view model only for a non-empty keyword.
 */
package app.feed

import com.fenlatec.yuemiao.viewmodel.HomeNearbyViewModel
import tracking.ServiceTracker as Tracker

class NearbyIndexSearch(
    private val keyword: String,
    private val model: HomeNearbyViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        Tracker.trackExposure(createLocalServiceItem(index))
        if (keyword.isNotEmpty()) {
            model.selectServiceType(keyword, index)
        }
    }
}
