/*
 * Holds one subscription record as a flat set of read-only text and numeric properties, with no
 * behaviour of its own beyond what a Kotlin data class provides.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every property defaults to an empty string or zero, so an instance can be built with no
 * arguments or with only some named ones; a missing value then cannot be told apart from a real
 * zero or empty string. As a data class it compares by field values and supports copy for changed
 * versions.
 */
data class UpdateCheckUpSubscribeVo(
    val birthday: String = "",
    val cancelWay: Int = 0,
    val commissionType: Int = 0,
    val confirmType: Int = 0,
    val createTime: String = "",
    val depaCode: String = "",
    val id: Long = 0L,
    val idCard: String = "",
    val idCardType: Int = 0,
    val inoclateDate: String = "",
    val inoclateVerifyCode: String = "",
    val isOnline: Int = 0,
    val isPay: Int = 0,
    val isSettlement: Int = 0,
    val linkmanId: Int = 0,
    val linkmanRegionCode: String = "",
    val minaId: Long = 0L,
    val mobile: String = "",
    val modifyTime: String = "",
    val modifyTimes: Int = 0,
    val payMoney: Int = 0,
    val paymentLedgerType: String = "",
    val productId: Long = 0L,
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
    val userId: Long = 0L,
    val userRealName: String = "",
    val userUFrom: String = "",
    val yn: Int = 0

)
