package helpers

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores repeat taps on the same view within [INTERVAL_MS].
 */
object ClickUtil {
    private const val INTERVAL_MS = 500L

    fun onClick(view: View, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= INTERVAL_MS) {
                last = now
                action()
            }
        }
    }
}
