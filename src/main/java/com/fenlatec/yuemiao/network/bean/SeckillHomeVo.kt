/*
 * Holds one seckill entry for a home listing, read by Moshi from JSON where each @Json name
 * matches its property, and every field has a default value.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = false)
data class SeckillHomeVo(
    @Json(name = "address")
    val address: String = "",
    @Json(name = "id")
    val id: Long = 0,
    @Json(name = "imgUrl")
    val imgUrl: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "startTime")
    val startTime: String = "",
    @Json(name = "stock")
    val stock: Int = 0,
    @Json(name = "vaccineCode")
    val vaccineCode: String = "",
    @Json(name = "vaccineName")
    val vaccineName: String = "",
    val vaccineIndex: Int = 0,
    var isMarkupDepa: Int = 0,
    var cityName: String = ""
)
