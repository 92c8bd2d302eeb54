/*
 * Holds one notification record; every property has a default, so an instance can be built with no
 * arguments, getting empty strings, -1 or 0.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Only departmentVaccineId and catalogId are read-only after construction; equals and copy span
 * all twenty properties.
 */
data class AppNotificationDTO(
    var id: String = "",
    var noticeId: String = "",
    var jumpUrl: String = "",
    var noticeContent: String = "",
    var noticeTime: String = "",
    var noticeTitle: String = "",
    var noticeType: String = "",
    var type: Int = 0,
    var noticeListType: Int = 0,
    var objectType: Int = -1,
    var objectId: String = "",
    var depaCode: String = "",
    var noticeValidHour: String = "",
    var depaNoticeTag: String = "",
    var storeCode: String = "",
    var title: String = "",
    var content: String = "",
    var createTime: String = "",
    val departmentVaccineId: Long = -1L,
    val catalogId: Long = -1L
)
