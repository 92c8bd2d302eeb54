/*
 * Mutable holder of product id and type, plus a nullable coupon record id.
 */
package com.fenlatec.yuemiao.network.bean

data class HandySlaveInfo(
    var couponUserRecordId: Long? = null,
    var depaProductId: Long = 0L,
    var productType: Int = 0,
)
