/*
 * Share parameters made of Int codes, vaccineName and rankNumber; every field defaults to zero or
 * an empty string.
 */
package com.fenlatec.yuemiao.network.bean.req

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SharaCommunityParams(
    val memberStatus: Int = 0,
    val vaccineName: String = "",
    val rankNumber: Long = 0,
    val hpvType: Int = 0,
    val type: Int = 0,
)
