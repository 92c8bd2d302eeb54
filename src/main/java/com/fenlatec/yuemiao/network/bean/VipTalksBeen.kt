/*
 * Holds one talk entry's content, author name and head, and times; every field has a default.
 */
package com.fenlatec.yuemiao.network.bean

data class VipTalksBeen(
    val content: String = "",
    val createTime: String = "",
    val id: Int = 0,
    val modifyTime: String = "",
    val userHead: String = "",
    val userName: String = "",
    val yn: Int = 0
)
