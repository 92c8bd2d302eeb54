package com.fenlatec.yuemiao.network.bean

// 注销确认接口请求参数
data class ConfirmCancellationParams(
    val reasonCodeList: List<Int> = emptyList(),
    val otherReason: String? = null,
    val platform: String = "",
    val userId: String = "",
    val deviceId: String = "",
    val schema: String = ""
)
