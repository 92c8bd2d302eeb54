package com.fenlatec.yuemiao.network.bean

/**
 * Counts default to zero and hasProperty to false when the response omits them.
 */
data class PropertyResp(
    val orderCount: Int = 0, //订单数
    val familyCount: Int = 0, //家庭数
    val healthBeansCount: Int = 0, //健康豆总数
    val couponValue: Int = 0, //优惠券总数
    val postCount: Int = 0, //帖子数
    val commentCount: Int = 0, //评论数
    val hasProperty: Boolean = false //是否有资产
)
