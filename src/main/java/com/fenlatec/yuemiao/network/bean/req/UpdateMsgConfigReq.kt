package com.fenlatec.yuemiao.network.bean.req

/**
 * 更新推送配置请求
 */
data class UpdateMsgConfigReq(
    val groupId: Long,
    val off: Boolean,
)
