/*
 * Holds one notification entry's fields; every property is mutable and defaults to an empty string
 * or zero, so a no-argument instance is possible.
 */
package com.fenlatec.yuemiao.network.bean

data class AppNotificationSurface(
    var depaCode: String = "",
    var depaImgUrl: String = "",
    var depaName: String = "",
    var depaNoticeTag: String = "",
    var id: String = "",
    var noticeTime: String = "",
    var noticeTitle: String = "",
    var type: Int = 0,
    var unreadNum: Int = 0,
    var userId: Int = 0,
    var yn: Int = 0,
    var communityNoticeType: Int = 0
)
