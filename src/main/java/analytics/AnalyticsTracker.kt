package analytics

import app.util.AnalyticsReporter

/**
 * Click and exposure events of the home feed and its cards. It has no service of its own: every
 * event goes to [AnalyticsReporter], which keeps it in memory and logs it.
 */
object AnalyticsTracker {
    private fun report(event: String, vararg params: Any?) = AnalyticsReporter.getInstance().report(event, *params)

    fun click(vararg params: Any?) = report("click", *params)
    fun clickContent(vararg params: Any?) = report("clickContent", *params)
    fun event(vararg params: Any?) = report("event", *params)
    fun expose(vararg params: Any?) = report("expose", *params)
    fun exposeContent(vararg params: Any?) = report("exposeContent", *params)
    fun track(vararg params: Any?) = report("track", *params)
    fun trackClick(vararg params: Any?) = report("trackClick", *params)
    fun trackEvent(vararg params: Any?) = report("trackEvent", *params)
    fun trackExposure(vararg params: Any?) = report("trackExposure", *params)
}
