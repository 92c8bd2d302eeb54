/*
 * Stock check result; generateAdapter = false means Moshi codegen writes no adapter, and absent
 * keys keep zero.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CheckStockVo(
    @Json(name = "st") val st: Long = 0L,
    @Json(name = "stock") val stock: Int = 0
)
