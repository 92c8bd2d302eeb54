package extensions

import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.core.view.WindowCompat

/** Status bar look of an activity: dark (for light backgrounds) or light icons and text. */
class StatusBarStyle(private val activity: Activity) {
    fun statusBarDarkFont(dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}

fun Activity.setStatusBarStyle(block: StatusBarStyle.() -> Unit) = StatusBarStyle(this).block()

/** Gives a text button the theme's borderless touch feedback. */
fun View.background() {
    val value = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
        setBackgroundResource(value.resourceId)
    }
}
