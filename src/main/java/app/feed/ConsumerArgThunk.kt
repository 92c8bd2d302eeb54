/*
 * Binds a TrackData to a consumer; invoking runs consumer with it.
 */
package app.feed

import tracking.TrackData

internal class ConsumerArgThunk(
    private val consumer: (TrackData) -> Unit,
    private val arg: TrackData
) : () -> Unit {
    override fun invoke() {
        consumer(arg)
    }
}
