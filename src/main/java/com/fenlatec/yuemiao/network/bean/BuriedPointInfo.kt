package com.fenlatec.yuemiao.network.bean

// 埋点信息
data class BuriedPointInfo(
    var title: String = ""
)
