/*
 * Holds six string values that Moshi maps to and from JSON keys of the same names; each defaults
 * to an empty string when not supplied.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter false, Moshi codegen creates no adapter, so converting this class needs a
 * reflective Kotlin adapter registered with Moshi.
 */
@JsonClass(generateAdapter = false)
data class UpdateAppInfoRe(
    @Json(name = "platform")
    val platform: String = "",
    @Json(name = "jpushId")
    val jpushId: String = "",
    @Json(name = "factoryId")
    val factoryId: String = "",
    @Json(name = "openNotice")
    val openNotice: String = "",
    @Json(name = "factory")
    val factory: String = "",
    @Json(name = "device")
    val device: String = ""
)
