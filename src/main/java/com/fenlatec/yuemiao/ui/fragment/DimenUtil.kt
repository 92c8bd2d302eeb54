package com.fenlatec.yuemiao.ui.fragment

import android.content.res.Resources

/**
 * Whole dp values to pixels with the system display density.
 */
object DimenUtil {
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
