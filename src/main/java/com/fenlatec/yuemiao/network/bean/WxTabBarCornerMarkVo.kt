/*
 * Holds corner-mark text for four tab-bar entries plus a community bubble, each empty by default.
 */
package com.fenlatec.yuemiao.network.bean

data class WxTabBarCornerMarkVo(
    val nearDepaCornerMark: String = "",
    val communityCornerMark: String = "",
    val articleCornerMark:String = "",
    val personalCenterCornerMark: String = "",
    // 气泡
    val communityBubble: String = ""
)
