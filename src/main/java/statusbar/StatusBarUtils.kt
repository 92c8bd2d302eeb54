package statusbar

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/** Status-bar helpers of the screens: its height, room for it above a view, its colour and icon tone. */
object StatusBarUtils {
    /** Height of the status bar in pixels. */
    fun getStatusBarHeight(): Int = utils.StatusBarUtils.getStatusBarHeight()

    fun height(): Int = getStatusBarHeight()

    /** Moves the view down by the status-bar height (top margin). */
    fun addStatusBarMargin(view: View) {
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin += getStatusBarHeight() }
    }

    /** Grows the view's top padding by the status-bar height, so its content sits below the bar. */
    fun addStatusBarPadding(view: View) {
        view.updatePadding(top = view.paddingTop + getStatusBarHeight())
    }

    fun fitsStatusBar(view: View) = addStatusBarPadding(view)

    /** Dark icons on a light bar when light is true. */
    fun setLightMode(window: Window, light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    @Suppress("DEPRECATION")
    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }
}
