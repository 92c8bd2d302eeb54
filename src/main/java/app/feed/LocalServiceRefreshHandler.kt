/*
 * Tracks a click on the more-scheduling entry, then navigates to the more scheduling screen
 * through the global directions.
 */
package app.feed

import app.navigation.AppNavigator
import app.navigation2.GlobalDirections
import tracking.ServiceTracker

object LocalServiceRefreshHandler : () -> Unit {
    override fun invoke() {
        val entryItem = createMoreSchedulingEntry()
        ServiceTracker.AnalyticsTracker.trackClick(entryItem)
        AppNavigator.navigateToDirections(GlobalDirections.toMoreScheduling())
    }
}
