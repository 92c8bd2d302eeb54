package app.settings

import org.json.JSONObject

/**
 * A screen's hook into the page events (see [AppSession.setTrackEventCallback]): it may rewrite
 * the event's properties (e.g. "$title") before the event is recorded; false drops the event.
 */
fun interface Handler2 {
    fun onEvent(eventName: String?, jsonObject: JSONObject?): Boolean
}
