/*
 * Holds one review record as immutable data: numeric ratings and flags, comment texts, image URLs,
 * and ids and names for department, goods, catalog and vaccine.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every property has a default, so an instance can be built with no arguments, and unset values
 * read as 0, an empty string or an empty list, never null.
 */
data class ReviewDetailVo(
    val anonymous: Int = 0,
    val businessType: Int = 0,
    val businessTypeName: String = "",
    val catalogId: String = "",
    val catalogName: String = "",
    val commentTime: String = "",
    val depaCode: String = "",
    val depaImgUrl: String = "",
    val depaName: String = "",
    val goodsId: Int = 0,
    val goodsName: String = "",
    val hospitalEnv: Int = 0,
    val id: Long = 0,
    val userId: Long = 0,
    val imgUrls: List<String> = emptyList(),
    val linkManName: String = "",
    val processExperience: Int = 0,
    val remark: Int = 0,
    val reviewerComment: String = "",
    val satisfaction: Int = 0,
    val serviceAttitude: Int = 0,
    val userComment: String = "",
    val userMobile: String = "",
    val vaccineCode: String = "",
    val vaccineName: String = "",
    val yn: Int = 0
)
