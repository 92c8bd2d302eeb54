package app.flags

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import utils.StatusBarUtils

/** Status-bar room for pages drawn under the status bar: grows the view's top padding by the bar height. */
object ProductListState {
    fun fitsStatusBar(view: View) = view.updatePadding(top = view.paddingTop + StatusBarUtils.getStatusBarHeight())

    fun fitStatusBar(view: View) = fitsStatusBar(view)

    /** Moves the view down by the status-bar height (top margin). */
    fun marginStatusBar(view: View) = view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin += StatusBarUtils.getStatusBarHeight() }

    fun applyFlag(view: View) = fitsStatusBar(view)
}
