/*
 * Shows the frequent and nearby department module from the nearby data, turning null lists into
 * empty ones. Every click callback goes to trackClick, and every tab, card or product selection
 * goes to trackExposure, so selecting an entry counts as an exposure.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.HomeNearby
import tracking.ServiceTracker as Tracker

class FrequentDepartmentsSection(
    private val nearby: HomeNearby,
) {
    @Composable
    fun LazyItemScope.FrequentDepartmentsSection() {
        NearbyDepartmentModule(
            frequentDepartments = nearby.frequentDepartments ?: emptyList(),
            nearbyDepartments = nearby.nearbyDepartments ?: emptyList(),
            onTabClickReport = { Tracker.trackClick(it) },
            onTabSelect = { Tracker.trackExposure(it) },
            onClickReport = { Tracker.trackClick(it) },
            onSelect = { Tracker.trackExposure(it) },
            onProductClickReport = { Tracker.trackClick(it) },
            onProductSelect = { Tracker.trackExposure(it) },
        )
    }
}
