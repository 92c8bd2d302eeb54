/*
 * Immutable record of a review, holding its texts, image URL list, satisfaction score and numeric
 * identifiers.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every parameter has a default, so any subset may be passed; the generated equals and hashCode
 * compare all fifteen properties, imgUrls included.
 */
data class Review(
    val commentTime: String = "",
    val depaCode: String = "",
    val depaImgUrl: String = "",
    val depaName: String = "",
    val goodsName: String = "",
    val id: Long = 0L,
    val imgUrls: List<String> = listOf(),
    val inoclateDate: String = "",
    val reviewerComment: String = "",
    val satisfaction: Int = 0,
    val userComment: String = "",
    val userHeaderImg: String = "",
    val userNickName: String = "",
    val subId: Long = 0,
    val businessType: Int = 0,
)
