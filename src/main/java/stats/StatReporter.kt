package stats

import android.util.Log

/**
 * Builds one statistics event from its numeric id and parameters, then reports it. No analytics
 * service is attached, so report() logs the event.
 */
class StatReporter private constructor(private val eventId: Int) {
    private val params = ArrayList<String>()

    fun param(value: String): StatReporter = apply { params.add(value) }

    fun report() {
        Log.d("StatReporter", "$eventId $params")
    }

    companion object {
        fun event(eventId: Int) = StatReporter(eventId)
    }
}
