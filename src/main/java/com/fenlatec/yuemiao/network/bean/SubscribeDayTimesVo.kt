/*
 * Moshi-mapped time slot holding day, start and end time strings, a maxSub count and a wid; no
 * adapter is code-generated.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SubscribeDayTimesVo(
    @Json(name = "day")
    val day: String = "",
    @Json(name = "endTime")
    val endTime: String = "",
    @Json(name = "maxSub")
    val maxSub: Int = 0,
    @Json(name = "startTime")
    val startTime: String = "",
    @Json(name = "wid")
    val wid: Long = 0
)
