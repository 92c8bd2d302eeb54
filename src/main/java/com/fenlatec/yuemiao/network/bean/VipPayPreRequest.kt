/*
 * Pre-payment parameters for a membership purchase; only the coupon ID is nullable, defaulting to
 * null.
 */
package com.fenlatec.yuemiao.network.bean

data class VipPayPreRequest(
    val paymentType: Int = 0,
    val platform: String = "",
    val pricingStrategyId: Long = 0L,
    // 优惠券ID（可以为空）
    val userCopId: Long? = null,
    // 是否复购
    val retainBuy: Int = 0
)
