/*
 * A TrackData handler that discards its argument and has no effect.
 */
package app.feed

import tracking.TrackData

internal object IgnoreResultLambda : (TrackData) -> Unit {
    override fun invoke(arg: TrackData) = handle(arg)

    fun handle(arg: TrackData) {
        // No-op.
    }
}
