/*
 * Holds a background image URL and a list of goods image URLs, both empty by default.
 */
package com.fenlatec.yuemiao.network.bean

data class MallGuideVo(
    val backgroundImageUrl: String = "",
    val goodsImgList: List<String> = listOf()
)
