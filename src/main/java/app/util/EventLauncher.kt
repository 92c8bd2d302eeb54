package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONObject

/**
 * Analytics events of the home shell: source attribution, popups, dialogs and numbered events.
 * No analytics service is attached; init() records the context and events are logged.
 */
class EventLauncher private constructor() {
    var isInitialized = false
        private set
    private var context: Context? = null

    fun init(activity: Context, application: Context?) {
        context = application ?: activity.applicationContext
        isInitialized = true
    }

    fun track(eventId: Int, params: JSONObject) = log("$eventId $params")

    fun trackSource(eventId: Int, params: JSONObject) = log("source $eventId $params")

    fun trackPopupShow(popupName: String, popupCode: String, page: String) =
        log("popup show $popupName $popupCode $page")

    fun trackPopupClick(popupName: String, popupCode: String, button: String, page: String) =
        log("popup click $popupName $popupCode $button $page")

    fun trackDialog(
        dialogName: String,
        title: String,
        content: String,
        button: String,
        ext1: String,
        ext2: String
    ) = log("dialog $dialogName $title $content $button $ext1 $ext2")

    private fun log(message: String) {
        Log.d("EventLauncher", message)
    }

    companion object {
        private val instance = EventLauncher()

        @JvmStatic
        fun getInstance(): EventLauncher = instance

        private val main = Handler(Looper.getMainLooper())
        private var pending: Runnable? = null

        /** Runs [block] on the main thread after the work already queued there. */
        @JvmStatic
        fun post(block: () -> Unit) {
            main.post(block)
        }

        /** Runs [block] on the main thread: at once when already there, else queued. */
        @JvmStatic
        fun launch(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
        }

        /** Runs [block] on the main thread after [delayMillis]; a newer call replaces a pending one. */
        @JvmStatic
        fun launchOneTimeDelayed(delayMillis: Long, block: () -> Unit) {
            pending?.let { main.removeCallbacks(it) }
            pending = Runnable { pending = null; block() }.also { main.postDelayed(it, delayMillis) }
        }

        /** A screen sent a signed-out user to log in. */
        @JvmStatic
        fun login() = instance.log("login")
    }
}
