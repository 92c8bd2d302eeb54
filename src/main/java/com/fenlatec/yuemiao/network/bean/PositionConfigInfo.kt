/*
 * Pairs a channel code and its id with a redirect URL.
 */
package com.fenlatec.yuemiao.network.bean

data class PositionConfigInfo(
    val channelCodeId: Long = 0,
    val channelCode: String = "",
    val redirectUrl: String = ""
)
