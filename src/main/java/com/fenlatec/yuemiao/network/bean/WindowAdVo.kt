/*
 * Holds one window ad as read from JSON by Moshi, with each property bound to its same-named key.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No generated adapter is requested, so Moshi must build this adapter at runtime.
 */
@JsonClass(generateAdapter = false)
data class WindowAdVo(
    @Json(name = "appLinkUrl")
    val appLinkUrl: String = "",
    @Json(name = "detailUrl")
    val detailUrl: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "imageUrl")
    val imageUrl: String = ""
)
