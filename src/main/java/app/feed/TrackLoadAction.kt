/*
 * When invoked, reports an exposure rather than a click for the entry from
 * getHealthProjectMoreEntry.
 */
package app.feed

import tracking.ServiceTracker

class TrackLoadAction: kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        ServiceTracker.trackExposure(getHealthProjectMoreEntry())
    }
}
