/*
 * Carries channelCode, fistActivate and redirectUrl; only redirectUrl is reassignable, and every
 * field has a default.
 */
package com.fenlatec.yuemiao.network.bean

data class ADActivateBeen(
    val channelCode: String = "",
    val fistActivate: Boolean = false,
    var redirectUrl: String = "",

)
