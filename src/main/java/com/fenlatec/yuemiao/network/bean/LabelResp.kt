/*
 * Carries boolean label flags, all defaulting to false, plus two optional integer counts that
 * default to null.
 */
package com.fenlatec.yuemiao.network.bean

data class LabelResp(
    val freePublicWelfare: Boolean = false,//免费公益
    val governmentSubsidy: Boolean = false,//政府补贴
    val depaOffer: Boolean = false,
    val canSubscribe: Boolean = false,// 非0=预约
    val canRegister: Boolean = false, //非0=报名
    val restSubscribeNum: Int? = null, // 可约活动剩余人数
    val activityEndDays: Int? = null // 可报名项目 剩余可报名天数
)
