package ext

import android.view.View
import android.view.ViewGroup
import util.DensityUtils

/** Moves a header view below the status bar (its top margin grows by the status bar height, once). */
fun View.adjustHeaderView() {
    if (getTag(com.fenlatec.yuemiao.R.id.header_adjusted) == true) return
    setTag(com.fenlatec.yuemiao.R.id.header_adjusted, true)
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin += DensityUtils.statusBarHeight(context)
    layoutParams = lp
}
