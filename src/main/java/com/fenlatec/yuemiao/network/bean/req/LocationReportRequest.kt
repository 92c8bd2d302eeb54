/*
 * Location payload: the coordinates may be null, but locationSource and regionCode have no
 * defaults and must be passed.
 */
package com.fenlatec.yuemiao.network.bean.req

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LocationReportRequest(
    val latitude: Double?,
    val longitude: Double?,
    val locationSource: Int,
    val regionCode: String,
)
