/*
 * Holds a single allow flag, which defaults to true when omitted.
 */
package com.fenlatec.yuemiao.network.bean

data class AllowBackBridgeParams(
    val allow: Boolean = true
)
