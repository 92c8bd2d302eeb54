/*
 * Records an exposure of the more-scheduling entry and does nothing else.
 */
package app.feed

import tracking.ServiceTracker

object LocalServiceRetryHandler : () -> Unit {
    override fun invoke() {
        ServiceTracker.AnalyticsTracker.trackExpose(createMoreSchedulingEntry())
    }
}
