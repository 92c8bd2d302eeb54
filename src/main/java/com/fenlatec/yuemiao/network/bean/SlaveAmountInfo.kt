package com.fenlatec.yuemiao.network.bean

//订单付款
data class SlaveAmountInfo(
    var couponAmount: Int = 0,
    val hospitalAmountDiscountFee: Int = 0,
    var linkmanCount: Int = 0,
    val onlinePaymentPrice: Int = 0,
    val originalAmount: Int = 0,
    val originalPlatformFee: Int = 0,
    val originalSettlementAmount: Int = 0,
    val payAtHospital: Boolean = false,
    val payAtHospitalPrice: Int = 0,
    val platformAmountDiscountFee: Int = 0,
    var productName: String = "",
    val realAmount: Int = 0,
    val realPlatformFee: Int = 0,
    val realSettlementAmount: Int = 0,
    val serviceFee: Int = 0,
    val subId: Long = 0,
    val thirdPartCommission: Int = 0,
    val thirdPartCommissionPercentage: Int = 0,
    val thirdPartSplitDepa: String = "",
    val userCopId: Long = 0
)
