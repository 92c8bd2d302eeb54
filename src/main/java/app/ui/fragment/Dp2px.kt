package app.ui.fragment

import com.fenlatec.yuemiao.ui.fragment.DensityUtil

/** dp to whole pixels with the system display density (DensityUtil). */
fun dp2px(dp: Int): Int = DensityUtil.dp2px(dp)
