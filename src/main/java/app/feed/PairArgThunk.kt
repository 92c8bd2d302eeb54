/*
 * Captures an action with its String key and TrackData item; invoking calls action(key, item) each
 * time.
 */
package app.feed

import tracking.TrackData

internal class PairArgThunk(
    private val action: (String, TrackData) -> Unit,
    private val key: String,
    private val item: TrackData
) : () -> Unit {
    override fun invoke() {
        action(key, item)
    }
}
