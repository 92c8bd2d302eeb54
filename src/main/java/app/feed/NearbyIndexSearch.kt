package app.feed

import com.fenlatec.yuemiao.viewmodel.HomeNearbyViewModel
import tracking.Tracker

class NearbyIndexSearch(
    private val keyword: String,
    private val model: HomeNearbyViewModel,
) : (Int) -> Unit {
    /**
     * Exposure is always tracked; the service type changes only with a keyword.
     */
    override fun invoke(index: Int) {
        Tracker.trackExposure(index.localServiceItem())
        if (keyword.isNotEmpty()) {
            model.selectServiceType(keyword, index)
        }
    }
}
