package com.fenlatec.yuemiao.network.bean

/**
 * @param depaCode 接种机构编码
 * @param userId 用户id
 */
data class ReadNoticeRequest (
    var depaCode: String = "",
    var type: Int = 0,
    var userId: Long=0,
)
