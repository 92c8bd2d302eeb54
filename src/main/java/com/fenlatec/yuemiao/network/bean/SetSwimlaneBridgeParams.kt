/*
 * Carries a single swimlane string, which is empty by default.
 */
package com.fenlatec.yuemiao.network.bean

data class SetSwimlaneBridgeParams(
    val swimlane: String = "",
)
