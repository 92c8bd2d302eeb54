/*
 * A shared click callback that sends its track data to the service tracker.
 */
package app.feed

import tracking.TrackData
import tracking.ServiceTracker as Tracker

object NearbyTrackClick : (TrackData) -> Unit {
    override fun invoke(trackData: TrackData) {
        Tracker.trackClick(trackData)
    }
}
