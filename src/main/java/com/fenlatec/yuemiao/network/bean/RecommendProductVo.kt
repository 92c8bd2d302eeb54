/*
 * Holds one recommended product record; every field has a zero or empty default, so it can be
 * built without arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class RecommendProductVo(
    val catalogId: Long = 0,
    val depaVaccId: Long = 0,
    val depaVaccName: String = "",
    val imgUrl: String = "",
    val linkUrl: String = "",
    val price: Long = 0,
    val regionCode: String = "",
    val regionName: String = "",
    val vaccCode: String = "",
    val recommendType: Int = 0,
    val city: String = ""
)
