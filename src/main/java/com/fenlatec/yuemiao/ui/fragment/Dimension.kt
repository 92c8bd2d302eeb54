package com.fenlatec.yuemiao.ui.fragment

import android.content.res.Resources

/** This many dp in pixels on the current screen, rounded, e.g. 16.dp is 48 at density 3. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels (the name the code uses for the conversion), e.g. 8.resolveColor(). */
@JvmName("resolveColorOf") fun Int.resolveColor(): Int = dp

/** The same conversion called as resolveColor(8). */
fun resolveColor(dp: Int): Int = dp.dp
