/*
 * Result of a subscribe-price calculation: base, coupon, discount, real and settlement amounts,
 * fees, a pay-at-hospital flag with its price, and a linkman count, each defaulting to zero or
 * false.
 */
package com.fenlatec.yuemiao.network.bean

data class CalCouponsSubscribePriceVo(
    val amount: Long = 0,
    val couponAmount: Long = 0,
    val hospitalAmountDiscountFee: Long = 0,
    val onlinePaymentPrice: Long = 0,
    val platformAmountDiscountFee: Long = 0,
    val platformFee: Long = 0,
    val realAmount: Long = 0,
    val realPlatformFee: Long = 0,
    val realSettlementAmount: Long = 0,
    val serviceFee: Long = 0,
    val settlementAmount: Long = 0,
    val payAtHospital: Boolean = false,
    val payAtHospitalPrice: Long = 0,
    val linkmanCount: Long = 0,
)
