/*
 * Holds one flat, read-only record made only of string and integer properties, each non-null and
 * defaulting to an empty string or zero.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor on the JVM,
 * and the generated equals, hashCode, toString and copy cover every property, so two records are
 * equal only when all fields match.
 */
data class CheckUpSubscribeCancelVo(
    val birthday: String = "",
    val cancelWay: Int = 0,
    val commissionType: Int = 0,
    val confirmType: Int = 0,
    val createTime: String = "",
    val depaCode: String = "",
    val id: Int = 0,
    val idCard: String = "",
    val idCardType: Int = 0,
    val inoclateDate: String = "",
    val inoclateVerifyCode: String = "",
    val isOnline: Int = 0,
    val isPay: Int = 0,
    val isSettlement: Int = 0,
    val linkmanId: Int = 0,
    val linkmanRegionCode: String = "",
    val minaId: Int = 0,
    val mobile: String = "",
    val modifyTime: String = "",
    val modifyTimes: Int = 0,
    val payMoney: Int = 0,
    val paymentLedgerType: String = "",
    val productId: Int = 0,
    val productName: String = "",
    val refundDepaStatus: Int = 0,
    val refundStatus: Int = 0,
    val refundTime: String = "",
    val sex: Int = 0,
    val status: Int = 0,
    val subNo: Int = 0,
    val subscirbeTime: Int = 0,
    val subscirbeTimeEnd: String = "",
    val subscirbeTimeStart: String = "",
    val subscribeDate: String = "",
    val userId: Int = 0,
    val userRealName: String = "",
    val userUFrom: String = "",
    val yn: Int = 0
)
