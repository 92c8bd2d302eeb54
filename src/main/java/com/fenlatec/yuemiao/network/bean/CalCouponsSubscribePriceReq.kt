/*
 * Request carrying buy-service, department vaccine and user identifiers for a subscribe-price
 * calculation.
 */
package com.fenlatec.yuemiao.network.bean

data class CalCouponsSubscribePriceReq(
    val buyService: Int = 0,
    val departmentVaccineId: Long = 0,
    val userCopId: Long = 0,
    val userId: Long = 0,
)
