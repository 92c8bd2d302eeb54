package tracking

import app.util.AnalyticsReporter

/** Other name the home feed uses for [ServiceTracker]. */
typealias Tracker = ServiceTracker

/**
 * Click and exposure events of the home feed's service entries, tabs and banners, and numbered
 * events built parameter by parameter. Everything goes to [AnalyticsReporter], which keeps the
 * events in memory and logs them.
 */
object ServiceTracker {
    fun trackClick(entry: Any?) = AnalyticsReporter.getInstance().report("click", entry)
    fun trackExposure(entry: Any?) = AnalyticsReporter.getInstance().report("exposure", entry)
    fun trackPostExposure(postId: Any?, topicName: Any?) = AnalyticsReporter.getInstance().report("post_exposure", postId, topicName)
    fun trackButtonClick(page: String, button: String, extra1: Any?, extra2: Any?) =
        AnalyticsReporter.getInstance().report("button_click", page, button, extra1, extra2)

    /** Numbered event whose parameters are added in order, then sent. */
    fun event(eventId: Int) = EventBuilder(eventId)

    @JvmStatic
    fun getInstance() = this

    class EventBuilder(private val eventId: Int) {
        private val params = mutableListOf<Any?>()
        fun param(value: Any?) = apply { params += value }
        fun send() = AnalyticsReporter.getInstance().report(eventId, *params.toTypedArray())
        fun report() = send()
    }

    /** The same events under the names the nearby-service cards use. */
    object AnalyticsTracker {
        fun trackClick(entry: Any?) = ServiceTracker.trackClick(entry)
        fun trackExpose(entry: Any?) = ServiceTracker.trackExposure(entry)
        fun event(eventId: Int) = ServiceTracker.event(eventId)
    }
}
