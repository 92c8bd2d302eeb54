package event

import app.util.AnalyticsReporter

/** Numbered analytics events: EventAgent.create(id).page(name).report() hands them to the reporter. */
object EventAgent {
    fun create(eventId: Int) = Event(eventId)

    class Event(private val eventId: Int) {
        private var page: String = ""
        fun page(name: String) = apply { page = name }
        fun report() = AnalyticsReporter.getInstance().report(eventId, page)
    }
}
