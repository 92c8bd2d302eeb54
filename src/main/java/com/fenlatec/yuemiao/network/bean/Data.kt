/*
 * Holds one record whose start, end and audit times are kept as strings.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every field is mutable and defaults to zero or an empty string.
 */
data class Data(
    var createTime: String = "",
    var depaCode: String = "",
    var endTime: String = "",
    var id: Long = 0,
    var maxSub: Int = 0,
    var modifyTime: String = "",
    var startTime: String = "",
    var workdayId: Int = 0,
    var yn: Int = 0
)
