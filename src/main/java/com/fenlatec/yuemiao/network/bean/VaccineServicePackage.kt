/*
 * Holds a vaccine service package's price, purchase status and payment time, all with defaults.
 */
package com.fenlatec.yuemiao.network.bean

data class VaccineServicePackage(
    val price: Long = 0, // 套餐金额
    val buyType: Int = 1, // 套餐购买状态
    val payTime: String = "" // 支付时间
)
