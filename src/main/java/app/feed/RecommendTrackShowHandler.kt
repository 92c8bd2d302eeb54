/*
 * Passes every entry it receives to onEntryExpose, exactly as RecommendTrackOpenHandler does.
 */
package app.feed

import tracking.EntryItem

object RecommendTrackShowHandler : (EntryItem) -> Unit {
    override fun invoke(entry: EntryItem) {
        onEntryExpose(entry)
    }
}
