/*
 * Submits a search keyword: it first logs a click event for it, then navigates to the home search
 * destination with that keyword.
 */
package app.feed

import analytics.AnalyticsTracker
import app.navigation2.GlobalDirections
import app.navigation.AppNavigator

object SearchKeywordSubmit {
    fun submit(keyword: String) {
        AnalyticsTracker.trackClick(createSearchItem(keyword))
        AppNavigator.navigateToDirections(GlobalDirections.homeSearchAction(keyword))
    }
}
