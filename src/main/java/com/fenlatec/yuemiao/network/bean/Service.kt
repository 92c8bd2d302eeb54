/*
 * Holds an id, a name and a type, each defaulting to zero or empty.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Service(
    val id: Long = 0,
    val name: String = "",
    val type: Int = 0
)
