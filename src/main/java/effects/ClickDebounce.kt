package effects

import android.view.View
import com.fenlatec.yuemiao.R

/** Clicks of this view closer together than [intervalMs] are dropped by its click action (helpers.addClickAction). */
fun View.clickWithDebounce(intervalMs: Long = 500L) {
    setTag(R.id.click_debounce_interval, intervalMs)
}
