package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.HomeNearby
import tracking.Tracker

/**
 * Routes every card click and exposure to Tracker.
 */
class FrequentDepartmentsSection(
    private val nearby: HomeNearby,
) {
    @Composable
    fun LazyItemScope.FrequentDepartmentsSection() {
        // Missing frequent or nearby lists become empty, so the module still renders.
        showDepartmentModule(
            frequentDepartments = nearby.frequentDepartments ?: emptyList(),
            nearbyDepartments = nearby.nearbyDepartments ?: emptyList(),
            onFrequentCardClick = { Tracker.trackClick(it) },
            onFrequentCardExposure = { Tracker.trackExposure(it) },
            onFrequentSubCardClick = { Tracker.trackClick(it) },
            onFrequentSubCardExposure = { Tracker.trackExposure(it) },
            onNearbyCardClick = { Tracker.trackClick(it) },
            onNearbyCardExposure = { Tracker.trackExposure(it) },
        )
    }
}
