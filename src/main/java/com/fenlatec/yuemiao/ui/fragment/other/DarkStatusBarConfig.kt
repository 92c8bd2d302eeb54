package com.fenlatec.yuemiao.ui.fragment.other

import com.fenlatec.yuemiao.R
import bar.b_2

//顶部状态栏配置
private val DarkStatusBarConfig: b_2.() -> Unit = {
    f(true)
    e(R.color.color_FFFFFF_000000)
    g(true)
}
