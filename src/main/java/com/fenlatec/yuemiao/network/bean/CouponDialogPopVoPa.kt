/*
 * Holds coupon counts and a coupon list, each with a default.
 */
package com.fenlatec.yuemiao.network.bean

data class CouponDialogPopVoPa(
    val total: Long = 0,
    val useableCount: Long = 0,
    val uselessCount: Long = 0,
    val couponList: List<CouponDialogPopVo> = arrayListOf()
)
