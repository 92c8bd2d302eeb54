package com.fenlatec.yuemiao.ui.fragment

import android.util.TypedValue
import android.widget.TextView

/**
 * Sets a text size in dp, so it does not grow with the user's font scale.
 */
object TextSizeUtil {
    fun setTextSizeDp(view: TextView, size: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
