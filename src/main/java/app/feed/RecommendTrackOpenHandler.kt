/*
 * Passes every entry it receives to onEntryExpose, exactly as RecommendTrackShowHandler does.
 */
package app.feed

import tracking.EntryItem

object RecommendTrackOpenHandler : (EntryItem) -> Unit {
    override fun invoke(entry: EntryItem) {
        onEntryExpose(entry)
    }

}
