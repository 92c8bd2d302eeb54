/*
 * Carries one announcement record; every field has a default, so a no-argument instance has empty
 * strings and zero numbers.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * forwardType starts at 1, and the forward and link fields are var, so they can change after
 * construction.
 */
data class AnnouncementVo(
    val content: String = "",
    val createTime: String = "",
    val digest: String = "",
    val id: Int = 0,
    val modifyTime: String = "",
    val orderSort: Int = 0,
    val regionCode: String = "",
    val status: Int = 0,
    val title: String = "",
    var forwardType: Int = 1,
    var miniappLinkUrl: String = "",
    var miniappOriginId: String = "",
    var miniappAppId: String = "",
    var appLinkUrl: String = "",
    var linkUrl: String = "",
    val yn: Int = 0,
)
