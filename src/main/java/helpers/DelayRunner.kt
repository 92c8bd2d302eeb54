package helpers

import android.os.Handler
import android.os.Looper

/**
 * Runs an action on the main thread after a delay, from any thread.
 */
object DelayRunner {
    private val handler = Handler(Looper.getMainLooper())

    fun post(delayMs: Long, action: () -> Unit) {
        handler.postDelayed(action, delayMs)
    }
}
