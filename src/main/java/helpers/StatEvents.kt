package helpers

import android.content.Context
import android.util.Log

/**
 * Counts a named UI event (names come from network.bean.Event). No analytics service is
 * attached, so events are logged only.
 */
object StatEvents {
    fun onEvent(context: Context, event: String) {
        Log.d("StatEvents", event)
    }
}
