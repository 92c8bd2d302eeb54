package helpers

import android.os.SystemClock
import android.view.View
import com.fenlatec.yuemiao.R

/**
 * Sets the view's click action. A repeated click within the view's debounce interval
 * (effects.clickWithDebounce; 500 ms by default) is dropped.
 */
fun View.addClickAction(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val interval = (v.getTag(R.id.click_debounce_interval) as? Long) ?: 500L
        val now = SystemClock.elapsedRealtime()
        if (now - last < interval) return@setOnClickListener
        last = now
        action(v)
    }
}
