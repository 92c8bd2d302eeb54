/*
 * Carries one calculation's Long amounts, fees and discounts in original and real variants, keyed
 * by subId and userCopId.
 */
package com.fenlatec.yuemiao.network.bean.req

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every property defaults to 0, so an omitted field reads as zero, never null.
 */
@StabilityInferred(parameters = 0)
data class CalCouponsCheckupSubPriceVo(
    val couponAmount: Long = 0,
    val hospitalAmountDiscountFee: Long = 0,
    val onlinePaymentPrice: Long = 0,
    val originalAmount: Long = 0,
    val originalPlatformFee: Long = 0,
    val originalSettlementAmount: Long = 0,
    val platformAmountDiscountFee: Long = 0,
    val realAmount: Long = 0,
    val realPlatformFee: Long = 0,
    val realSettlementAmount: Long = 0,
    val serviceFee: Long = 0,
    val subId: Long = 0,
    val userCopId: Long = 0,
)
