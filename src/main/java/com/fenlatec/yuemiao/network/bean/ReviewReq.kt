/*
 * Every field here matches a ReviewDetailVo property by name and type, with the same defaults.
 */
package com.fenlatec.yuemiao.network.bean

data class ReviewReq(
    val anonymous: Int = 0,
    val hospitalEnv: Int = 0,
    val id: Long = 0,
    val imgUrls: List<String> = emptyList(),
    val processExperience: Int = 0,
    val satisfaction: Int = 0,
    val serviceAttitude: Int = 0,
    val userComment: String = ""
)
