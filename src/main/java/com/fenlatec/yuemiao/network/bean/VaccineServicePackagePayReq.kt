/*
 * Payment request data for a service package; paymentPlatform defaults to "ANDROID", the others to
 * zero.
 */
package com.fenlatec.yuemiao.network.bean

data class VaccineServicePackagePayReq(
    val subId: Long = 0L,
    val paymentPlatform: String = "ANDROID", // 支付平台
    val paymentType: Int = 0 // 支付方式
)
