/*
 * showIndex has type Any and no default, so every construction must supply it.
 */
package com.fenlatec.yuemiao.network.bean

data class HealthDataItem(val showIndex: Any, val name: String="", val status: Boolean= false, val starRating:Int = 0)
