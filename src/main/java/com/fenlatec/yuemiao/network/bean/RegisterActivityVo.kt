/*
 * Holds one register-activity record; seven immutable fields carry @Json names equal to their own,
 * while isOpen and ids stay mutable.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates no adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class RegisterActivityVo(
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "id")
    val id: Long = 0,
    @Json(name = "modifyTime")
    val modifyTime: String = "",
    @Json(name = "regionCode")
    val regionCode: String = "",
    @Json(name = "regionName")
    val regionName: String = "",
    @Json(name = "userId")
    val userId: Int = 0,
    @Json(name = "yn")
    val yn: Int = 0,
    var isOpen:Int = 0,
    var ids: String = "",
)
