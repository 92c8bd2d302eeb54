/*
 * Holds a consumer and a TrackData; each invoke passes that TrackData to consumer.
 */
package app.feed

import tracking.TrackData

internal class ConsumerArgThunkAlt(
    private val consumer: (TrackData) -> Unit,
    private val arg: TrackData
) : () -> Unit {
    override fun invoke() {
        consumer(arg)
    }
}
