/*
 * Pairs an integer code with a reason text, defaulting to 0 and empty.
 */
package com.fenlatec.yuemiao.network.bean

data class CancelReasonResp(
    val code: Int = 0,
    val reason: String = ""
)
