/*
 * Holds one reference record; all fields default to zero or empty strings.
 */
package com.fenlatec.yuemiao.network.bean

data class References(
    val createTime: String = "",
    val encyclopaediaEntryId: Int = 0,
    val forwardUrl: String = "",
    val id: Int = 0,
    val modifyTime: String = "",
    val showText: String = "",
    val yn: Int = 0
)
