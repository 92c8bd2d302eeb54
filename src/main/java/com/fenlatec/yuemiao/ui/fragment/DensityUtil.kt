package com.fenlatec.yuemiao.ui.fragment

import android.content.res.Resources

/** dp to whole pixels with the system display density, rounded (16 dp is 48 px at density 3). */
object DensityUtil {
    @JvmStatic fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun dp(dp: Int): Int = dp2px(dp.toFloat())
    @JvmStatic fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())
}
