/*
 * Read-only lottery winner record whose fields all default to empty strings.
 */
package com.fenlatec.yuemiao.network.bean

data class LotteryWinItem(
    val linkmanId: String = "",
    val userName: String = "",
    val userMobile: String = "",
    val idCardNo: String = ""
)
