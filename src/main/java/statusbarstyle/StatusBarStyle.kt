package statusbarstyle

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Status bar of an activity: content below the bar or under it, the bar colour, dark or light text. */
class StatusBarStyle(private val activity: Activity) {
    fun fitsWindow(fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(activity.window, fits)

    fun color(@ColorRes id: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, id)
    }

    fun darkFont(dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}

/** Applies a status bar style set up by [block]. */
fun Activity.statusBar(block: (StatusBarStyle) -> Unit) = block(StatusBarStyle(this))
