package com.fenlatec.yuemiao.ui.fragment

import android.content.res.Resources

/** This many dp in pixels on the current screen, rounded, e.g. 16.dp is 48 at density 3. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

