/*
 * Handles a recommend zone tap in two steps that can each be skipped. A non-null entry is tracked
 * first, then a non-empty URL opens in the web view destination.
 */
package app.feed

import app.navigation.AppNavigator
import com.fenlatec.yuemiao.R
import tracking.EntryItem

object RecommendZoneClickHandler : (String, EntryItem?) -> Unit {
    override fun invoke(url: String, entry: EntryItem?) {
        entry?.let {
            onEntryClick(it)
        }
        if (url.isNotEmpty()) {
            // first argument is the navigation destination id
            AppNavigator.openWebUrl(R.id.webViewFragment, url)
        }
    }
}
