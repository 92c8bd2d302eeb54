package com.fenlatec.yuemiao.ui.fragment

/** dp to whole pixels with the system display density (DensityUtil): dp2px(8) and 8.dp2px(). */
fun dp2px(dp: Int): Int = DensityUtil.dp2px(dp)

@JvmName("dp2pxOf")
fun Int.dp2px(): Int = DensityUtil.dp2px(this)
