package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * 检查预约详情
 */
@StabilityInferred(parameters = 0)
data class InspectionSubscribeDetail(
    val birthday: String = "",
    val channelCode: String = "",
    val createTime: String = "",
    val depaCode: String = "",
    val depaName: String = "",
    val depaTel: String = "",
    val id: Long = 0,
    val idCard: String = "",
    val idCardType: Int = 0,
    val isUpdate: Boolean = false,
    val linkmanId: Int = 0,
    val linkmanRegionCode: String = "",
    val medicalProductId: Int = 0,
    val mobile: String = "",
    val modifyTime: String = "",
    val modifyTimes: Int = 0,
    val productId: Int = 0,
    val productName: String = "",
    val regionCode: String = "",
    val sex: Int = 0,
    val status: Int = 0,
    val subscirbeTime: Int = 0,
    val subscirbeTimeEnd: String = "",
    val subscirbeTimeStart: String = "",
    val subscribeDate: String = "",
    val subscribeDateType: Int = 0,
    val suspendModifyId: Int = 0,
    val suspended: Boolean = false,
    val userId: Int = 0,
    val userRealName: String = "",
    val userUFrom: String = "",
    val yn: Int = 0
)
