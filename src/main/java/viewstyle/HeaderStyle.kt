package viewstyle

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils

/** Moves a view of a full-screen header below the status bar (adds the status bar height to its top margin). */
fun View.applyHeaderStyle() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin += BarUtils.getStatusBarHeight()
    layoutParams = params
}
