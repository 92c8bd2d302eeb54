package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Status bar settings of an activity: dark or light text, and a transparent bar the content draws under. */
class StatusBarConfig {
    var statusBarTextDark = true
    var useTransparentStatusBar = false
}

fun Activity.statusBar(block: StatusBarConfig.() -> Unit) {
    val config = StatusBarConfig().apply(block)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = config.statusBarTextDark
    if (config.useTransparentStatusBar) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}

/** The status bar of a page that can go full screen: content under the bar or below it, its colour, dark text. */
object StatusBarStyle {
    class Config(private val activity: Activity) {
        fun fitWindow(fit: Boolean) = WindowCompat.setDecorFitsSystemWindows(activity.window, fit)
        fun color(@ColorRes id: Int) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, id)
        }
        fun light(light: Boolean) {
            WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
        }
    }

    fun applyStatusBar(activity: Activity, block: Config.() -> Unit) = Config(activity).block()
}
