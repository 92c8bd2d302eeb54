/*
 * Stores a String key and a TrackData item and passes both to action whenever invoked.
 */
package app.feed

import tracking.TrackData

internal class PairArgThunkAlt(
    private val action: (String, TrackData) -> Unit,
    private val key: String,
    private val item: TrackData
) : () -> Unit {
    override fun invoke() {
        action(key, item)
    }
}
