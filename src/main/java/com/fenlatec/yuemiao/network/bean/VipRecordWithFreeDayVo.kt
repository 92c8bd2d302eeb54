package com.fenlatec.yuemiao.network.bean

/**
 * Every field has a default, so an absent value reads as 0 or an empty string and cannot be told
 * apart from a real 0 or blank. Times stay unparsed strings, and status-like codes stay raw Ints.
 */
data class VipRecordWithFreeDayVo(
    val createTime: String = "",
    //数据来项
    val dataType: Int = 0,
    //有效期时长
    val effectiveDays: Int = 0,
    //有效时间开始
    val effectiveStartTime: String = "",
    //赠送天数
    val freeDays: Int = 0,
    val id: Long = 0L,
    //是否已经支付
    val isPay: Int = 0,
    //备注
    val mark: String = "",
    //会员手机号码
    val mobile: String = "",
    //修改时间
    val modifyTime: String = "",
    //操作人Id
    val operUserId: Int = 0,
    //操作人名称
    val operUserName: String = "",
    //支付时间
    val payTime: String = "",
    //支付平台
    val paymentPlatform: Int = 0,
    //支付方式
    val paymentType: Int = 0,
    //所属会员套餐机制Id
    val pricingStrategyId: Int = 0,
    //所属会员套餐机制名称
    val pricingStrategyName: String = "",
    //退款原因
    val refundReason: String = "",
    //退款状态
    val refundStatus: Int = 0,
    //退款时间
    val refundTime: String = "",
    //状态
    val status: Int = 0,
    //单号
    val subNoStr: String = "",
    //会员Id
    val userId: Int = 0,
    //用户昵称
    val userNickName: String = "",
    //有效位
    val yn: Int = 0
)
