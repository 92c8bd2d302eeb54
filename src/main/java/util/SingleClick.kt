package util

import android.os.SystemClock
import android.view.View

/** Click listener that ignores a second tap within [interval] ms (no double navigation). */
fun View.setSingleOnClickListener(interval: Long = 500L, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}
