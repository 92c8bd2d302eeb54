/*
 * Moshi-mapped pair of a day string and its total count.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SubscribeDayVo(
    @Json(name = "day")
    val day: String = "",
    @Json(name = "total")
    val total: Int = 0
)
