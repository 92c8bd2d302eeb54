/*
 * Describes one service entry with codes, names, integer prices, a Double distance, image and link
 * URLs, and a tag list that defaults to null.
 */
package com.fenlatec.yuemiao.network.bean

data class LocalServiceData(
    val id: Int = 0,
    val name: String = "",
    val depaCode: String = "",
    val depaName: String = "",
    val price: Int = 0,
    val activityPriceShow: Boolean = false,
    val activityPrice: Int = 0,
    val distance: Double = 0.0,
    val tagList: List<Tags>? = null,
    val imgUrl: String = "",
    val linkUrl: String = ""
)
