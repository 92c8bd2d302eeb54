package com.fenlatec.yuemiao.network.bean

/**
 * log模板
 */
data class LogParams(
    var message: String = "",//日志数据
    var type: String = "",//日志类型
    var encrypt: Boolean = false//是否加密
)
