/*
 * Logs an exposure event for a search keyword, with the event built by createSearchItem.
 */
package app.feed

import analytics.AnalyticsTracker

object SearchKeywordTrack {
    fun track(keyword: String) {
        AnalyticsTracker.trackExposure(createSearchItem(keyword))
    }
}
