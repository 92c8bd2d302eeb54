/*
 * Records an exposure event for a keyword label at its list position, with the event built by
 * createSearchKeywordEntry.
 */
package app.feed

import analytics.AnalyticsTracker
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords

object KeywordLabelTrack {
    fun track(label: ChooseVaccineKeywords, index: Int) {
        AnalyticsTracker.trackExposure(createSearchKeywordEntry(label, index))
    }
}
