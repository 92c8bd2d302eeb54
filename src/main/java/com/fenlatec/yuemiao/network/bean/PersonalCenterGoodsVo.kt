/*
 * Holds a background image URL, three link URLs and a list of goods; every field defaults to
 * empty.
 */
package com.fenlatec.yuemiao.network.bean

data class PersonalCenterGoodsVo(
    val backgroundImageUrl: String = "",
    val appLinkUrl: String = "",
    val miniAppLinkUrl: String = "",
    val wxMpLinkUrl: String = "",
    val goodsList: List<Goods> = emptyList(),
)
