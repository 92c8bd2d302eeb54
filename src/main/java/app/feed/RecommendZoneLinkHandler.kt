/*
 * Works like the click handler, except that the entry is non-null and is always tracked. An empty
 * link skips opening the web view.
 */
package app.feed

import app.navigation.AppNavigator
import com.fenlatec.yuemiao.R
import tracking.EntryItem

object RecommendZoneLinkHandler : (String, EntryItem) -> Unit {
    override fun invoke(link: String, entry: EntryItem) {
        onEntryClick(entry)
        if (link.isNotEmpty()) {
            // first argument is the navigation destination id
            AppNavigator.openWebUrl(R.id.webViewFragment, link)
        }
    }

}
