/*
 * Groups an order's amount breakdown into one data class with a default for every property:
 * original and real totals, platform fees and settlement amounts, along with discounts, coupon,
 * service fee and third-party commission.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Amounts are Int except payAtHospitalPrice, which is Long. Only couponAmount, linkmanCount,
 * onlinePaymentPrice, productName and serviceFee are var, so the other fields change only through
 * copy().
 */
data class MasterAmountInfo(
    var couponAmount: Int = 0,
    val hospitalAmountDiscountFee :Int= 0,
    var linkmanCount: Int = 0,
    var onlinePaymentPrice :Int=0,
    val originalAmount: Int = 0,
    //原始平台金额
    val originalPlatformFee: Int = 0,
    //原始结算金额
    val originalSettlementAmount: Int =0,
    val payAtHospital: Boolean = false,
    val payAtHospitalPrice: Long = 0L,
    val platformAmountDiscountFee :Int= 0,
    var productName :String="",
    val realAmount:Int=0,
    //真实平台金额
    val realPlatformFee: Int =0,
    //真实结算金额
    val realSettlementAmount: Int =0,
    var serviceFee :Int=0,
    val subId :Long=0L,
    //第三方分佣
    val thirdPartCommission: Int = 0,
    //第三方佣金比例
    val thirdPartCommissionPercentage : Int  = 0,
    //第三方佣金拆分部门
    val thirdPartSplitDepa:String="",
    val userCopId: Long =0L
)
