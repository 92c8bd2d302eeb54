/*
 * Mutable holder of a Long id and five text fields, all defaulting to zero or empty, settable
 * after construction.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class NewUserPrizeCouponPopVo(
    var createTime: String = "",
    var iconUrl: String = "",
    var id: Long = 0,
    var imgUrl: String = "",
    var modifyTime: String = "",
    var name: String = ""
)
