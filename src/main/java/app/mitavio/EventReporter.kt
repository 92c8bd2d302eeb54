package app.mitavio

import android.content.Context
import android.util.Log

/**
 * Counts a UI event with an optional label. No analytics service is attached, so events are
 * logged only.
 */
object EventReporter {
    fun onEvent(context: Context, id: String, label: String) {
        Log.d("EventReporter", if (label.isEmpty()) id else "$id: $label")
    }
}
