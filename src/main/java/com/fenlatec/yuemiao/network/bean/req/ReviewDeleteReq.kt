/*
 * Names the review by id, along with the deletedUserId; both default to 0.
 */
package com.fenlatec.yuemiao.network.bean.req

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ReviewDeleteReq(
    val id: Long = 0,
    val deletedUserId: Long = 0,
)
