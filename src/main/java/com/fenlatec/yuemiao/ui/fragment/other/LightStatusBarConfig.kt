package com.fenlatec.yuemiao.ui.fragment.other

import bar.b_2

//顶部状态栏配置
private val LightStatusBarConfig: b_2.() -> Unit = {
    f(false)
    g(true)
}
