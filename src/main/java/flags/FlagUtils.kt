package flags

import android.view.View

/** View flags for screens that show a code to be scanned. */
object FlagUtils {
    /** Keeps the screen on while [view] (and so its screen) is shown, so the code stays readable. */
    fun applyFlag(view: View) {
        view.keepScreenOn = true
    }
}
