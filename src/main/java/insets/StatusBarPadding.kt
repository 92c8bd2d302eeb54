package insets

import android.view.View
import com.blankj.utilcode.util.BarUtils

/** Pads a view at the top of a full-screen page by the status bar height. */
fun applyStatusBarPadding(view: View) {
    view.setPadding(view.paddingLeft, view.paddingTop + BarUtils.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
}
