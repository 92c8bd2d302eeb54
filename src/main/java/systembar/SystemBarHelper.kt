package systembar

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Status bar set-up of an activity, chained: fits system windows, dark text, bar colour; init() applies it. */
object SystemBarHelper {
    fun with(activity: Activity) = Builder(activity)

    class Builder(private val activity: Activity) {
        private var fits = true
        private var dark = false
        private var colorRes = 0

        fun fitsSystemWindows(fits: Boolean) = apply { this.fits = fits }

        /** [alpha] is how much of the bar colour is kept where dark text is not possible; unused here. */
        fun statusBarDarkFont(dark: Boolean, alpha: Float) = apply { this.dark = dark }

        fun statusBarColor(@ColorRes id: Int) = apply { colorRes = id }

        fun init() {
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, fits)
            if (colorRes != 0) window.statusBarColor = ContextCompat.getColor(activity, colorRes)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
        }
    }
}
