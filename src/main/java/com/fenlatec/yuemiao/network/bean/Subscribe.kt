/*
 * Holds one appointment record, with its vaccine, person, payment, refund and scheduling fields,
 * as a single Kotlin data class with no behaviour of its own. Every constructor parameter has a
 * default, so an instance can be built with no arguments and then filled in field by field, except
 * for the val fields, which are fixed once constructed. Equality, hashing, toString and copy all
 * come from the data class and cover every listed property.
 */
package com.fenlatec.yuemiao.network.bean

import java.util.Date

/**
 * Defaults are empty strings, zero, false, and null for the four refund Date fields, except
 * subscribePersonType, which starts at -1 as its own comment says. Amount fields such as
 * vaccinePrice, serviceFee and refundAmount are Long. copy(...) is the only way to change a val
 * field, and it returns a new instance.
 */
data class Subscribe constructor(
    var activityId: Int = 0,
    var birthday: String = "",
    var cancelWay: Int = 0,
    var channelCode: String = "",
    var commissionType: Int = 0,
    var createTime: String = "",
    var depaCode: String = "",
    var departmentVaccineId: Long = 0,
    var id: Long = 0L,
    var idCardNo: String = "",
    var inoclateDate: String = "",
    var inoclateVerifyCode: String = "",
    var inoculateIndex: Int = 0,
    var isPay: Int = 0,
    var isSeckill: Boolean = false,
    var isSettlement: Int = 0,
    var isSubscribeAll: Int = 0,
    var isSupplier: Int = 0,
    var isUpdateWorktimeStatistics: Int = 0,
    var linkmanId: Int = 0,
    var minaId: Int = 0,
    var mobile: String = "",
    var modifyTime: String = "",
    var modifyTimes: Int = 0,
    var onlinePaymentPrice: Long = 0,
    var refundAmount: Long = 0,
    var paymentLedgerType: Int = 0,
    var productId: Int = 0,
    var refundChargeActual: Long = 0,
    var refundChargeCalculate: Long = 0,
    var refundDepaStatus: Int = 0,
    var refundStatus: Int = 0,
    var refundTime: String = "",
    var seckillId: Long = 0L,
    var serviceFee: Long = 0L,
    var status: Int = 0,
    var subId: Long = 0,
    var subNo: Long = 0,
    var subscirbeTime: Int = 0,
    var subscirbeTimeEnd: String = "",
    var subscirbeTimeStart: String = "",
    var subscribeCancelReason: String = "",
    var subscribeDate: String = "",
    var subscribeDateType: Int = 0,
    var supplierOrder: String = "",
    var userId: Int = 0,
    var userNickName: String = "",
    var vaccineCode: String = "",
    var vaccineIndex: Int = 0,
    var vaccinePrice: Long = 0,
    var yn: Int = 0,
    var refundSubmissionTime: Date? = null,
    var refundHospitalCheckTime: Date? = null,
    var refundManCheckTime: Date? = null,
    var refundSuccessTime: Date? = null,
    val supplementalDescription: String = "",
    val credential: String = "",
    /** 原价 */
    val originalPrice: Long = 0,
    /** 优惠金额 */
    val couponAmount: Long = 0,
    //是否是抖音
    var isDouyin: Int = 0,
    /**
     * 是否到院支付
     */
    val payAtHospital: Boolean = false,
    var multipleSubNo: Int = 0,
    var multipleStatus: Int = 0,
    val multipleSubscribeFlag: Boolean = false,
    /**
     * 到院支付价格
     */
    val payAtHospitalPrice: Long = 0,
    /**
     * 是否会员 1/0 是/不是
     */
    val isMember: Int = 0,
    /**
     * 预约人类型，默认 -1
     */
    val subscribePersonType: Int = -1,
    /**
     * 当前 Subscribe 对应 groupReservationChannelId 的预约渠道名称
     */
    val groupReservationChannelName: String = "",

    val sourceType: Int = 0,
)
