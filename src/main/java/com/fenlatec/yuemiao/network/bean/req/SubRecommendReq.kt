package com.fenlatec.yuemiao.network.bean.req

/**
 * 获取推荐订阅的请求参数实体
 */
data class SubRecommendReq(
    var depaCode: String = "",
    var vcodeCcata: String = "",
    var regionCode: String = "",
    var businessType: String = "",
    var recommendBusinessType: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    var linkmanId: Int = 0
)
