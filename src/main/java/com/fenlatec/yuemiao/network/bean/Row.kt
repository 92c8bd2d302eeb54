/*
 * Holds the fields of one appointment item as an immutable value; every property has a default, so
 * an instance can be built from any subset of named arguments, and data class equality compares
 * all of them.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Defaults are empty strings, zero or false, except activityPrice, which defaults to -1, so an
 * unset activity price differs from a price of zero.
 */
data class Row(
    val activityPrice: Int = -1,
    val activityTimeEnd: String = "",
    val activityTimeStart: String = "",
    val advanceDay: Int = 0,
    val ageEnd: Int = 0,
    val ageStart: Int = 0,
    val beforeKnow: String = "",// 预约前须知
    val commissionType: Int = 0,
    val createTime: String = "",
    val depaCode: String = "",
    val depaName: String = "",
    val id: Long = 0,
    val introduction: String = "",
    val isNeedUserCard: Int = 0,
    val isRecommend: Int = 0,
    val isRecommendIsp: Int = 0,
    val isTop: Int = 0,
    val listUrl: String = "",
    val maxSub: Int = 0,
    val modifyTime: String = "",
    val name: String = "", //预约项目名称
    val onlinePaymentPrice: Int = 0,
    val orderSort: Int = 0,
    val paymentLedgerType: Int = 0,
    val people: String = "",
    val price: Int = 0,
    val publicityUrl: String = "",
    val regionCode: String = "",
    val sex: Int = 0,
    val status: Int = 0,
    val subEndTime: String = "",
    val subStartTime: String = "",
    val subscribeDays: Int = 0,
    val subscribeIntervals: Int = 0,
    val subscribed: Int = 0,//已订阅人数
    val subscribedPrompt: String = "",
    val total: Int = 0,
    val yn: Int = 0,
    val hasCoupon: Int = 0,
    val hasWeekend: Boolean = false,
)
