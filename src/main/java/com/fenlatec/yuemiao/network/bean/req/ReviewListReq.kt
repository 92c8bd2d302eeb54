/*
 * Paged review query by goodsId and businessType; limit defaults to 10, and only offset can be
 * reassigned.
 */
package com.fenlatec.yuemiao.network.bean.req

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ReviewListReq(
    val goodsId: Long = 0L,
    val businessType: Short = 0,
    var offset: Int = 0,
    val limit: Int = 10,
)
