package effect

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Press feedback: the view dims while it is touched and comes back on release or cancel. */
@SuppressLint("ClickableViewAccessibility")
fun applyClickEffect(view: View) {
    view.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
}
